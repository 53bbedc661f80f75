/*
 * Click listener for the forget-password view. It forwards the click to
 * LoginActivity_.onViewClicked, which chooses an action by view id.
 */
package com.zg.cyd.seller.activity.login;

import android.view.View;

class ForgetPasswordClickListener implements android.view.View.OnClickListener {
    final LoginActivity_ activity;

    ForgetPasswordClickListener(LoginActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onViewClicked(view);
    }
}
