/*
 * Shows or hides the logistics price field as the button toggles. Checking it reveals the field
 * and moves focus into the input, and unchecking hides the field.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;
import android.widget.CompoundButton;

class CodCheckListener implements CompoundButton.OnCheckedChangeListener {
    final UpdatePriceActivity activity;

    CodCheckListener(UpdatePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.logisticsPriceLayout.setVisibility(View.VISIBLE);
            activity.logisticsPriceInput.requestFocus();
        } else {
            activity.logisticsPriceLayout.setVisibility(View.GONE);
            // Clearing the input means a price typed before hiding does not stay in the field.
            activity.logisticsPriceInput.setText("");
        }
    }
}
