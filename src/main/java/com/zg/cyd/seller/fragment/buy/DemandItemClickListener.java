/*
 * Opens the detail screen for one demand row. The adapter builds one of these per bound item, and
 * a tap starts the details activity from the adapter's fragment with that demand's id and whole
 * set to false.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

class DemandItemClickListener implements View.OnClickListener {

    final DemandListAdapter adapter;

    final Demand demand;

    DemandItemClickListener(DemandListAdapter adapter, Demand demand) {
        this.adapter = adapter;
        this.demand = demand;
    }

    @Override
    public void onClick(View view) {
        BuyDetailsActivity_.newFragmentIntentBuilder(adapter.fragment)
                .setDemandId(demand.getDemand_id())
                .setWhole(false)
                .start();
    }
}
