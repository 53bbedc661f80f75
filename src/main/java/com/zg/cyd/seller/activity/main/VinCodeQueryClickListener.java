/*
 * Forwards a view click to changeModel3 on VINCodeQueryActivity_, which does the work.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class VinCodeQueryClickListener implements View.OnClickListener {
    final VINCodeQueryActivity_ activity;

    VinCodeQueryClickListener(VINCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.changeModel3();
    }
}
