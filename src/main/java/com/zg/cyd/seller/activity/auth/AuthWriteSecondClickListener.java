/*
 * Click handler that forwards any tap to pickLicense on AuthWriteActivity_, ignoring which view
 * was clicked.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class AuthWriteSecondClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteSecondClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.pickLicense();
    }
}
