/*
 * Opens the price update screen for a result with request code 1. In whole mode the offer id comes
 * from the demand's first offer; otherwise it comes from the demand's own offer id.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;

class UpdatePriceClickListener implements View.OnClickListener {
    final OrderDetailsActivity activity;

    UpdatePriceClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Whole mode expects the demand to carry at least one offer, since get(0) reads the first
        // one.
        if (activity.isWhole) {
            UpdatePriceActivity_
                    .builder(activity)
                    .withOfferId((activity.demand.getOffer()).get(0).getOffer_id())
                    .startForResult(1);
        } else {
            UpdatePriceActivity_
                    .builder(activity)
                    .withOfferId(activity.demand.getOffer_id())
                    .startForResult(1);
        }
    }
}
