/*
 * Forwards clicks on the countdown label to VerifyAuthCodeFragment.onViewClick, where the label's
 * id triggers a resend of the code.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;

class VerifyAuthCodeViewClickListener implements View.OnClickListener {
    final VerifyAuthCodeFragment_ fragment;

    VerifyAuthCodeViewClickListener(VerifyAuthCodeFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClick(view);
    }
}
