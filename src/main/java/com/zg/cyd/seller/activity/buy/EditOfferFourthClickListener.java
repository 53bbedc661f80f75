/*
 * Click handler that calls toggleLogisticsVisibility on its EditOfferActivity_, ignoring which
 * view was clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class EditOfferFourthClickListener implements View.OnClickListener {
    private final EditOfferActivity_ activity;

    EditOfferFourthClickListener(EditOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleLogisticsVisibility();
    }
}
