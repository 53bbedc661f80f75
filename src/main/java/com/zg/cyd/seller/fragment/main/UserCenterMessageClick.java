/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap to
 * openMessageCenter, ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterMessageClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterMessageClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openMessageCenter();
    }
}
