package com.zg.cyd.seller.activity.auth;

import android.view.View;

/**
 * Forwards every click to showShopClassify() on the generated activity. The clicked view is ignored.
 */
class AuthWriteFifthClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteFifthClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.showShopClassify();
    }
}
