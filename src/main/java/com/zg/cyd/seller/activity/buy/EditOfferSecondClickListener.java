/*
 * Click handler that calls onSubmitClicked on its EditOfferActivity_; the clicked view is not
 * inspected.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class EditOfferSecondClickListener implements View.OnClickListener {
    private final EditOfferActivity_ activity;

    EditOfferSecondClickListener(EditOfferActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSubmitClicked();
    }
}
