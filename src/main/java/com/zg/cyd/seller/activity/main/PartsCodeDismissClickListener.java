/*
 * Closes the parts code screen's popup on click. The activity's popup field must be set before any
 * click, or the call throws.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class PartsCodeDismissClickListener implements View.OnClickListener {
    final PartsCodeQueryActivity activity;

    PartsCodeDismissClickListener(PartsCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popup.dismiss();
    }
}
