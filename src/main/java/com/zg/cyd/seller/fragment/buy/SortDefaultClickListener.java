/*
 * Picks the default sort: shows the option's text in the sort label, closes the sort popup, clears
 * both by and order, then reloads the list.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;
import android.widget.TextView;

class SortDefaultClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    final TextView view;

    SortDefaultClickListener(BuyMainFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.sortText.setText(view.getText());
        fragment.sortPopup.dismiss();
        // With by cleared, the next add-time or view-count pick starts at DESC.
        fragment.by = "";
        fragment.order = "";
        fragment.listController.refresh();
    }
}
