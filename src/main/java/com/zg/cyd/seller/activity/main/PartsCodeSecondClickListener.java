/*
 * Forwards a click to the generated activity's showPopup and keeps no state, so one instance can
 * serve repeated clicks.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class PartsCodeSecondClickListener implements View.OnClickListener {
    final PartsCodeQueryActivity_ activity;

    PartsCodeSecondClickListener(PartsCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopup();
    }
}
