/*
 * Forwards a view click to checkSellerAction on the BuyDetailsActivity_ it was built with, holding
 * no state of its own.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class BuyDetailsActionClickListener implements View.OnClickListener {
    private final BuyDetailsActivity_ activity;

    BuyDetailsActionClickListener(BuyDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkSellerAction();
    }
}
