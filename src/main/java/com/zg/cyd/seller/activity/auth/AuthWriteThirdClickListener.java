/*
 * Click handler that forwards any tap to openBrandSelect on AuthWriteActivity_, ignoring which
 * view was clicked.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class AuthWriteThirdClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteThirdClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.openBrandSelect();
    }
}
