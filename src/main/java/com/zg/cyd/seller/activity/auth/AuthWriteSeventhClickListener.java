package com.zg.cyd.seller.activity.auth;

import android.view.View;

/**
 * Forwards every click to pickLogo() on the generated activity. The clicked view is ignored.
 */
class AuthWriteSeventhClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteSeventhClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.pickLogo();
    }
}
