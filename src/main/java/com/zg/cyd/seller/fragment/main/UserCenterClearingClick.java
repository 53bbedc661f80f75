/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap, whatever the
 * view, to its openVinAuthorization method.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterClearingClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterClearingClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openVinAuthorization();
    }
}
