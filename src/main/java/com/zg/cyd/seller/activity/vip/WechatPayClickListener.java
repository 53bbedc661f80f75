/*
 * Forwards each click on its view to the VipPayActivity_ held from construction, which then runs
 * payWithWechat.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class WechatPayClickListener implements View.OnClickListener {
    final VipPayActivity_ activity;

    WechatPayClickListener(VipPayActivity_ vipPayActivity_) {
        activity = vipPayActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.payWithWechat();
    }
}
