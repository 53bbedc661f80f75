/*
 * Click handler that forwards a tap to the activity's openPartSelect and does nothing else.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final PlatformStorageActivity_ activity;

    SecondActionClickListener(PlatformStorageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openPartSelect();
    }
}
