/*
 * Click handler that calls clearImage on the EditOfferActivity_ it wraps, regardless of which view
 * fires.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class EditOfferThirdClickListener implements View.OnClickListener {
    private final EditOfferActivity_ activity;

    EditOfferThirdClickListener(EditOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearImage();
    }
}
