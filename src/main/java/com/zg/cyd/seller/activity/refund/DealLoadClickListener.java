package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击同意
class DealLoadClickListener implements View.OnClickListener {
    final RefundDealActivity_ activity;

    DealLoadClickListener(RefundDealActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only forwards the click; agreeing lives in the activity.
        activity.submitAgree();
    }
}
