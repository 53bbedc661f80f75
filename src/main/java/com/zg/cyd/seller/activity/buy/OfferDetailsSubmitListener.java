/*
 * Click listener that passes any click to the activity's goSellerDetails method, whichever view
 * was clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class OfferDetailsSubmitListener implements View.OnClickListener {

    final OfferDetailsActivity_ activity;

    OfferDetailsSubmitListener(OfferDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goSellerDetails();
    }
}
