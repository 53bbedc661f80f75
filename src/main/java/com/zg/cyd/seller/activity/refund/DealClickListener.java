/*
 * Opens the refund-handling screen for the order held by a RefundDealView, choosing the refund
 * type only when the button is clicked.
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

//处理退款或退货的点击事件
class DealClickListener implements View.OnClickListener {
    final RefundDealView dealView;

    DealClickListener(RefundDealView dealView) {
        this.dealView = dealView;
    }

    @Override
    public void onClick(View v) {
        // An is_send of "1" sends refundType 2; any other value, null included, sends 1.
        if ("1".equals(dealView.info.getIs_send()))
            RefundDealActivity_.intentBuilder(dealView.context).orderId(dealView.orderId)
                    .refundType(2).start();
        else
            RefundDealActivity_.intentBuilder(dealView.context).orderId(dealView.orderId)
                    .refundType(1).start();
    }
}
