/*
 * Shows or hides the logistics price row as the compound button is toggled.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;
import android.widget.CompoundButton;

class FreightToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final EditOfferActivity activity;

    FreightToggleListener(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.logisticsPriceLayout.setVisibility(View.VISIBLE);
            // Focus moves to the price input as soon as the row appears.
            activity.logisticsPriceInput.requestFocus();
        } else {
            activity.logisticsPriceLayout.setVisibility(View.GONE);
            // The input is emptied when hidden, so a hidden row keeps no leftover price.
            activity.logisticsPriceInput.setText("");
        }
    }
}
