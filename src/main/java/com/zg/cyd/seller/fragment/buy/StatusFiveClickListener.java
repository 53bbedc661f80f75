/*
 * Applies status filter "5" from the status popup. It shows the option's text in the status label,
 * closes the popup, sets status to "5" and reloads the list.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;
import android.widget.TextView;

class StatusFiveClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    final TextView view;

    StatusFiveClickListener(BuyMainFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.statusText.setText(view.getText());
        fragment.statusPopup.dismiss();
        fragment.status = "5";
        fragment.listController.refresh();
    }
}
