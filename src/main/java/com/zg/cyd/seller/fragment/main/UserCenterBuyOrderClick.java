/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap to its
 * openBuyOrder method, whatever the view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterBuyOrderClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterBuyOrderClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openBuyOrder();
    }
}
