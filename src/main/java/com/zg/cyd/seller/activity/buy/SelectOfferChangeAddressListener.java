/*
 * Click listener that passes any click to the activity's goAddressPage method, whichever view was
 * clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class SelectOfferChangeAddressListener implements View.OnClickListener {

    final SelectOfferActivity_ activity;

    SelectOfferChangeAddressListener(SelectOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goAddressPage();
    }
}
