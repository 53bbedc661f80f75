/*
 * Click handler for the message entry. It reads the user status from UserPrefs on every tap, so it
 * sends the user to the login screen or to the message center according to the current status.
 * Both screens start from the fragment's getActivity().
 */
package com.zg.cyd.seller.fragment.main;

import android.view.View;

import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.area.UserPrefs;

class WholeMainMessageClick implements View.OnClickListener {
    final WholeMainFragment fragment;

    WholeMainMessageClick(WholeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // status 1: not logged in
        if (UserPrefs.getUserStatus() == 1) {
            LoginActivity_.builder(fragment.getActivity()).start();
        } else {
            MessageCenterActivity_.builderFor(fragment.getActivity()).start();
        }
    }
}
