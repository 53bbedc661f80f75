package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击不同意
class DealRetryClickListener implements View.OnClickListener {
    final RefundDealActivity_ activity;

    DealRetryClickListener(RefundDealActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; disagreeing lives in the activity.
        activity.submitDisagree();
    }
}
