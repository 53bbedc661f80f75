/*
 * Click listener for the login button. It forwards the click to LoginActivity_.onViewClicked,
 * which validates the inputs and submits.
 */
package com.zg.cyd.seller.activity.login;

import android.view.View;

class LoginClickListener implements android.view.View.OnClickListener {
    final LoginActivity_ activity;

    LoginClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
