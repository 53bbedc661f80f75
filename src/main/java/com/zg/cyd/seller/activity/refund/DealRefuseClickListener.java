/*
 * Opens RefundDealActivity_ for the details screen's order with refundType 2, the type
 * DealClickListener sends when is_send is "1".
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

//点击处理退货按钮
class DealRefuseClickListener implements View.OnClickListener {
    final RefundDetailsActivity activity;

    DealRefuseClickListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RefundDealActivity_.intentBuilder(activity).orderId(activity
                .refundDetails.getOrder_id()).refundType(2).start();
    }
}
