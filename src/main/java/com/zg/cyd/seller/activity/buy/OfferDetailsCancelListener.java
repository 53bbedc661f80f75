/*
 * Click listener that passes any click to the activity's goSelectOffer method, whichever view was
 * clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class OfferDetailsCancelListener implements View.OnClickListener {

    final OfferDetailsActivity_ activity;

    OfferDetailsCancelListener(OfferDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goSelectOffer();
    }
}
