/*
 * Opens the refund progress screen for the order in the details screen's refundDetails.
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

import com.zg.cyd.seller.util.StringUtils;

//订单的点击
class OrderClickListener implements View.OnClickListener {
    final RefundDetailsActivity activity;

    OrderClickListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String order_id = activity.refundDetails.getOrder_id();
        // The id is read at click time; a null or empty id does nothing.
        if (!StringUtils.isEmpty(order_id))
            RefundProgressActivity_.intentBuilder(activity).setOrderId(order_id).start();
    }
}
