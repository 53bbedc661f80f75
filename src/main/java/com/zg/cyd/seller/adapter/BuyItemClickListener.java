/*
 * Click handler for a SellerBuyAdapter row. It starts BuyDetailsActivity_ through its intent
 * builder, using the adapter's context2 as the launching context and the row's demand id.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;

/**
 * Opens one request's detail and passes setWhole(false). DemandClickListener sets no flag.
 */
class BuyItemClickListener implements View.OnClickListener {
    final SellerBuyAdapter adapter;
    /**
     * Captured when the row is bound, so a click opens the request that this row showed.
     */
    final SellerDetailsBuyDetails details;

    BuyItemClickListener(SellerBuyAdapter adapter, SellerDetailsBuyDetails details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public void onClick(View view) {
        BuyDetailsActivity_.newIntentBuilder(adapter.context2)
                .setDemandId(details.getDemand_id())
                .setWhole(false)
                .start();
    }
}
