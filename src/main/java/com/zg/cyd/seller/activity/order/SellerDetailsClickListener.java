/*
 * Opens the seller details screen for the seller id of the captured demand. The id is read when
 * the click happens, not when the listener is built.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;

import com.zg.cyd.seller.activity.seller.SellerDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

class SellerDetailsClickListener implements View.OnClickListener {

    final OrderDetailsActivity activity;
    final Demand demand;

    SellerDetailsClickListener(OrderDetailsActivity activity, Demand demand) {
        this.activity = activity;
        this.demand = demand;
    }

    @Override
    public void onClick(View v) {
        SellerDetailsActivity_.createBuilder(activity).withSellerId(demand.getSeller_id()).start();
    }
}
