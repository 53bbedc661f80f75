package com.zg.cyd.seller.activity.order;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

/**
 * Opens the buy details screen for the captured demand. It always passes setWhole(false),
 * whatever mode the order screen is in.
 */
class BuyDetailsClickListener implements View.OnClickListener {

    final OrderDetailsActivity activity;
    final Demand demand;

    BuyDetailsClickListener(OrderDetailsActivity activity, Demand demand) {
        this.activity = activity;
        this.demand = demand;
    }

    @Override
    public void onClick(View v) {
        BuyDetailsActivity_.newIntentBuilder(activity).setDemandId(demand.getDemand_id()).setWhole(false).start();
    }
}
