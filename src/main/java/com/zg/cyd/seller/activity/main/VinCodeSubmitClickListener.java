/*
 * Forwards a view click to openPlatformStorage on VINCodeQueryActivity_, which does the work.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class VinCodeSubmitClickListener implements View.OnClickListener {
    final VINCodeQueryActivity_ activity;

    VinCodeSubmitClickListener(VINCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlatformStorage();
    }
}
