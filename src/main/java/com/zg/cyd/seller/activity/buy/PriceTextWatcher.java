/*
 * Text watcher that asks EditOfferActivity to recompute the total on every change to the watched
 * field.
 */
package com.zg.cyd.seller.activity.buy;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the total price whenever priceInput (or, as FreightTextWatcher, freightView) changes.
 */
class PriceTextWatcher implements TextWatcher {
    final EditOfferActivity activity;

    PriceTextWatcher(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on each edit, deletions included, when the text already holds the new value.
        activity.updateTotalPrice();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
