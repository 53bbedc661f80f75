/*
 * Click handler for a demand image. It starts BuyDetailsActivity_ with the id of the demand held
 * by its DemandImageAdapter, so every image in one grid opens the same demand.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;

class DemandImageClickListener implements View.OnClickListener {
    final DemandImageAdapter adapter;

    DemandImageClickListener(DemandImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BuyDetailsActivity_.newIntentBuilder(adapter.getContext())
                .setDemandId(adapter.demand.getDemand_id())
                .start();
    }
}
