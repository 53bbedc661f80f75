/*
 * Opens the buy details screen for one demand when its push-order row is tapped. It passes the
 * demand id through BuyDetailsActivity_'s intent builder and uses the adapter's activity as the
 * launching context.
 */
package com.zg.cyd.seller.activity.message;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

class DemandItemClickListener implements View.OnClickListener {

    Demand demand;

    PushIndentAdapter adapter;

    DemandItemClickListener(PushIndentAdapter adapter, Demand demand) {
        this.adapter = adapter;
        this.demand = demand;
    }

    @Override
    public void onClick(View view) {
        BuyDetailsActivity_
                .newIntentBuilder(adapter.activity)
                .setDemandId(demand.getDemand_id())
                .start();
    }
}
