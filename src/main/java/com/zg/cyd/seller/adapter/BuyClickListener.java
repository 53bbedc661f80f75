/*
 * On a click, opens the buy details screen for the held item's demand id, using the adapter's
 * context. A null id does nothing. Any exception from reading the id or starting the screen is
 * caught and dropped.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;

class BuyClickListener implements View.OnClickListener {

    final BuyAdapter adapter;
    final SellerDetailsBuyDetails detail;

    BuyClickListener(BuyAdapter adapter, SellerDetailsBuyDetails detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        try {
            String demandId = detail.getDemand_id();
            if (demandId != null) {
                BuyDetailsActivity_.newIntentBuilder(adapter.context).setDemandId(demandId).start();
            }
        }catch (Exception e){

        }
    }
}
