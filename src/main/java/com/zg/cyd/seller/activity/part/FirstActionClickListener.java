/*
 * Click handler that forwards a tap to the activity's openModelSelect and does nothing else.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
    final PlatformStorageActivity_ activity;

    FirstActionClickListener(PlatformStorageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openModelSelect();
    }
}
