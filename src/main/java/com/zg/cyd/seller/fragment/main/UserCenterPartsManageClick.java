/*
 * Holds the generated UserCenterFragment_ subclass. UserCenterFragment_.onViewChanged attaches
 * this handler only when the parts_manage view exists in the layout.
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

/**
 * Forwards taps on R.id.parts_manage to checkAuthAndOpen.
 */
class UserCenterPartsManageClick implements View.OnClickListener {
    final UserCenterFragment_ fragment;

    UserCenterPartsManageClick(UserCenterFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.checkAuthAndOpen();
    }
}
