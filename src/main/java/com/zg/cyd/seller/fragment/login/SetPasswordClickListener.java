/*
 * Passes clicks on the register button to SetPasswordFragment.onViewClick, which checks the view
 * id before acting.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;

class SetPasswordClickListener implements View.OnClickListener {
    final SetPasswordFragment_ fragment;

    SetPasswordClickListener(SetPasswordFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClick(view);
    }
}
