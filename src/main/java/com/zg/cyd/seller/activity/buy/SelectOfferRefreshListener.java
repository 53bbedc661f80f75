/*
 * Click listener that passes any click to the activity's submitSelection method, whichever view
 * was clicked.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class SelectOfferRefreshListener implements View.OnClickListener {

    final SelectOfferActivity activity;

    SelectOfferRefreshListener(SelectOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSelection();
    }
}
