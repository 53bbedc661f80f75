/*
 * Forwards a click to the generated activity's openAddStorage and holds no state of its own.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class PartsCodeFirstClickListener implements View.OnClickListener {
    final PartsCodeQueryActivity_ activity;

    PartsCodeFirstClickListener(PartsCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAddStorage();
    }
}
