/*
 * Click handler that forwards straight to the activity's chooseModel and keeps no state of its
 * own.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class PlatformResetClickListener implements View.OnClickListener {
    final PlatformStorageAddActivity_ activity;

    PlatformResetClickListener(PlatformStorageAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooseModel();
    }
}
