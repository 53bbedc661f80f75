/*
 * Click handler that forwards any tap to showAreaPicker on AuthWriteActivity_, ignoring which view
 * was clicked.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class AuthWriteFourthClickListener implements View.OnClickListener {

    final AuthWriteActivity_ activity;

    AuthWriteFourthClickListener(AuthWriteActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
            activity.showAreaPicker();
    }
}
