package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击加载
class DealLoadClickListener implements View.OnClickListener {
    final RefundDealActivity_ activity;

    DealLoadClickListener(RefundDealActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; the load logic lives in the activity.
        activity.onLoadClick();
    }
}
