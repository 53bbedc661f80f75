/*
 * Click handler that forwards straight to the activity's addPartsCodeDetail and keeps no state of
 * its own.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class PlatformSubmitClickListener implements View.OnClickListener {
    final PlatformStorageAddActivity_ activity;

    PlatformSubmitClickListener(PlatformStorageAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addPartsCodeDetail();
    }
}
