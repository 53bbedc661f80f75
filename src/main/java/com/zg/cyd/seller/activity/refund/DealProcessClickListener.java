/*
 * Opens RefundDealActivity_ for the order in the details screen's refundDetails with refundType 1,
 * the type DealClickListener sends when is_send is not "1".
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击处理退款按钮
class DealProcessClickListener implements View.OnClickListener {
    final RefundDetailsActivity activity;

    DealProcessClickListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RefundDealActivity_.intentBuilder(activity).orderId(activity
                .refundDetails.getOrder_id()).refundType(1).start();
    }
}
