/*
 * Click handler that holds the generated UserCenterFragment_ and forwards every tap to openTicket,
 * ignoring the clicked view.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

class UserCenterCouponClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterCouponClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTicket();
    }
}
