/*
 * Applies status filter "2" from the status popup. It shows the option's text in the status label,
 * closes the popup, sets status to "2" and reloads the list.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;
import android.widget.TextView;

class StatusTwoClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    final TextView view;

    StatusTwoClickListener(BuyMainFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.statusText.setText(view.getText());
        fragment.statusPopup.dismiss();
        fragment.status = "2";
        fragment.listController.refresh();
    }
}
