package com.zg.cyd.seller.activity.buy;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the total price whenever freightView changes.
 */
class FreightTextWatcher implements TextWatcher {
    final EditOfferActivity activity;

    FreightTextWatcher(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateTotalPrice();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
