/*
 * Forwards clicks on the get-code button to the fragment's onViewClick, which acts only when the
 * view id matches.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;

class AuthCodeClickListener implements View.OnClickListener {
    final GetAuthCodeFragment_ fragment;

    AuthCodeClickListener(GetAuthCodeFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onViewClick(view);
    }
}
