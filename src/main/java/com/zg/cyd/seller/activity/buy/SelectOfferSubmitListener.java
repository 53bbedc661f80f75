/*
 * Click listener that passes any click to the activity's confirmSelect method, whichever view was
 * clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class SelectOfferSubmitListener implements View.OnClickListener {

    final SelectOfferActivity_ activity;

    SelectOfferSubmitListener(SelectOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmSelect();
    }
}
