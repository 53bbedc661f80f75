/*
 * Asks UpdatePriceActivity to recompute its total on each text change; FreightWatcher reuses it
 * unchanged.
 */
package com.zg.cyd.seller.activity.order;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the total price whenever offerPriceInput (or, as FreightWatcher, freightView) changes.
 */
class OfferPriceWatcher implements TextWatcher {
    final UpdatePriceActivity activity;

    OfferPriceWatcher(UpdatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs during every change, deletions included, so the total follows each edit; the before
        // and after hooks do nothing.
        UpdatePriceActivity.updateTotalPriceFor(activity);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
