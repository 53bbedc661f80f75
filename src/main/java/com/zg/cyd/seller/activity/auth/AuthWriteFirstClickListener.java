/*
 * Click handler that forwards any tap to submit on AuthWriteActivity_, ignoring which view was
 * clicked.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class AuthWriteFirstClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteFirstClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.submit();
    }
}
