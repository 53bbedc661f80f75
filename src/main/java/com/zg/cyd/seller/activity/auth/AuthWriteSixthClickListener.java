package com.zg.cyd.seller.activity.auth;

import android.view.View;

/**
 * Forwards every click to openPartsSelect() on the generated activity. The clicked view is ignored.
 */
class AuthWriteSixthClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteSixthClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.openPartsSelect();
    }
}
