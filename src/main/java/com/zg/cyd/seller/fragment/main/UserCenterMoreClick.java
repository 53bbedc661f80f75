/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap to its
 * openMore method, whatever the view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterMoreClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterMoreClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMore();
    }
}
