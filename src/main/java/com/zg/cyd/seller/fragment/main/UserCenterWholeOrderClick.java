/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap to
 * openWholeHallOrder, ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterWholeOrderClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterWholeOrderClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openWholeHallOrder();
    }
}
