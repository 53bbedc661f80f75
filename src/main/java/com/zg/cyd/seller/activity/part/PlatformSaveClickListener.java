/*
 * Click handler that forwards straight to the activity's choosePart and keeps no state of its own.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class PlatformSaveClickListener implements View.OnClickListener {
    final PlatformStorageAddActivity_ activity;

    PlatformSaveClickListener(PlatformStorageAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.choosePart();
    }
}
