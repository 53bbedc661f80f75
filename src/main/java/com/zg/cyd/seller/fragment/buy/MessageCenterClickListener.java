/*
 * Routes a tap on the message entry. When UserPrefs reports user status 1, it opens the login
 * screen; otherwise it opens the message center. Both are started from the fragment's activity.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.area.UserPrefs;

class MessageCenterClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    MessageCenterClickListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (UserPrefs.getUserStatus() == 1) {
            LoginActivity_.builder(fragment.activity).start();
        } else {
            MessageCenterActivity_.builderFor(fragment.activity).start();
        }
    }
}
