/*
 * Opens the seller's details screen for the seller in the refund details when clicked.
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

import com.zg.cyd.seller.activity.seller.SellerDetailsActivity_;
import com.zg.cyd.seller.util.StringUtils;

//卖家的点击
class SellerClickListener implements View.OnClickListener {
    final RefundDetailsActivity activity;

    SellerClickListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String seller_id = activity.refundDetails.getSeller_id();
        // The id is read from refundDetails at click time; a null or empty id does nothing.
        if (!StringUtils.isEmpty(seller_id))
            SellerDetailsActivity_.createBuilder(activity).withSellerId(seller_id).start();
    }
}
