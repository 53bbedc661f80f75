package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击重试
class DealRetryClickListener implements View.OnClickListener {
    final RefundDealActivity_ activity;

    DealRetryClickListener(RefundDealActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; the retry logic lives in the activity.
        activity.onRetryClick();
    }
}
