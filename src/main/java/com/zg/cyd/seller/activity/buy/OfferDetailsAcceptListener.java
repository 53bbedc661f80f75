/*
 * Click listener that passes any click to the activity's downloadOrOpenFile method, whichever view
 * was clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class OfferDetailsAcceptListener implements View.OnClickListener {

    final OfferDetailsActivity_ activity;

    OfferDetailsAcceptListener(OfferDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.downloadOrOpenFile();
    }
}
