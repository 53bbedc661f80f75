/*
 * Clears the status filter from the status popup. It copies the tapped option's text into the
 * status label, closes the popup, sets status to an empty string and reloads the list.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;
import android.widget.TextView;

class ClearFilterClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    final TextView view;

    ClearFilterClickListener(BuyMainFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.statusText.setText(view.getText());
        fragment.statusPopup.dismiss();
        fragment.status = "";
        fragment.listController.refresh();
    }
}
