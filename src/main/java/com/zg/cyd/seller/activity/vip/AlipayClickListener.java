/*
 * Forwards each click on its view to the VipPayActivity_ it was built with, which then runs
 * payWithAlipay.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class AlipayClickListener implements View.OnClickListener {
    final VipPayActivity_ activity;

    AlipayClickListener(VipPayActivity_ vipPayActivity_) {
        activity = vipPayActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.payWithAlipay();
    }
}
