/*
 * Click handler for a DemandAdapter row. It starts BuyDetailsActivity_ through its intent builder
 * from the adapter's context, passing only the row's demand id.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

class DemandClickListener implements View.OnClickListener {
    final DemandAdapter adapter;
    final Demand demand;

    DemandClickListener(DemandAdapter adapter, Demand demand) {
        this.adapter = adapter;
        this.demand = demand;
    }

    @Override
    public void onClick(View view) {
        BuyDetailsActivity_.newIntentBuilder(adapter.getContext())
                .setDemandId(demand.getDemand_id())
                .start();
    }
}
