/*
 * Forwards a click to the generated activity's openPlatformStorage and keeps no state of its own.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class PartsCodeThirdClickListener implements View.OnClickListener {
    final PartsCodeQueryActivity_ activity;

    PartsCodeThirdClickListener(PartsCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlatformStorage();
    }
}
