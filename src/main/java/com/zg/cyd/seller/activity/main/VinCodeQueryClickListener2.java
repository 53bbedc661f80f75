package com.zg.cyd.seller.activity.main;

import android.view.View;

class VinCodeQueryClickListener2 implements View.OnClickListener {
    final VINCodeQueryActivity_ activity;

    VinCodeQueryClickListener2(VINCodeQueryActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Holds no state; each click calls select again.
        activity.select();
    }
}
