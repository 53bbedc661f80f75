/*
 * Sends submit-button clicks to VerifyAuthCodeFragment.onViewClick, which dispatches on the view
 * id.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;

class VerifyAuthCodeClickListener implements View.OnClickListener {
    final VerifyAuthCodeFragment_ fragment;

    VerifyAuthCodeClickListener(VerifyAuthCodeFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClick(view);
    }
}
