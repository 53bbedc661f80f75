/*
 * Opens a detail screen when a demand row is tapped. It picks the screen from the row's state code
 * and passes the demand id and the adapter's mode to it.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

class DemandClickListener2 implements View.OnClickListener {
    final DemandOrderAdapter adapter;
    final Demand demand;

    DemandClickListener2(DemandOrderAdapter adapter, Demand demand) {
        this.adapter = adapter;
        this.demand =demand;
    }

    @Override
    public void onClick(View view) {
        // In seller mode the code comes from getState, otherwise from getState_id. This matches
        // the choice DemandOrderAdapter makes when it binds the row.
        String state = adapter.sellerMode ? demand.getState() : demand.getState_id();
        // Codes 10, 11, 17, 18 and 19 open the buy details screen. Every other code, null
        // included, opens order details.
        if ("10".equals(state) ||
                "11".equals(state) ||
                "18".equals(state) ||
                "19".equals(state) ||
                "17".equals(state)) {
            BuyDetailsActivity_.newIntentBuilder(adapter.getContext())
                    .setDemandId(demand.getDemand_id())
                    .setWhole(adapter.sellerMode)
                    .start();
        } else {
            OrderDetailsActivity_.builder(adapter.getContext())
                    .withDemandId(demand.getDemand_id())
                    .withWhole(adapter.sellerMode)
                    .start();
        }
    }
}
