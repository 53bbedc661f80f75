/*
 * Forwards a view click to callSeller on the BuyDetailsActivity_ it was built with; the clicked
 * view is ignored.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class BuyDetailsSecondActionClickListener implements View.OnClickListener {
    private final BuyDetailsActivity_ activity;

    BuyDetailsSecondActionClickListener(BuyDetailsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callSeller();
    }
}
