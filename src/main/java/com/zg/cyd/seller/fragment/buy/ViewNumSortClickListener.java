/*
 * Handles the view-count option in the sort popup. It shows the option's label, closes the popup,
 * sets by to viewNum with a chosen order, then reloads the list.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;
import android.widget.TextView;

class ViewNumSortClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    final TextView view;

    ViewNumSortClickListener(BuyMainFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        fragment.sortText.setText(view.getText());
        fragment.sortPopup.dismiss();
        // Picking view count again toggles the order: ASC becomes DESC and anything else becomes
        // ASC. Switching from add time or the default starts at DESC.
        if ("viewNum".equals(fragment.by))
            fragment.order = "ASC".equals(fragment.order) ? "DESC" : "ASC";
        else
            fragment.order = "DESC";
        fragment.by = "viewNum";
        fragment.listController.refresh();
    }
}
