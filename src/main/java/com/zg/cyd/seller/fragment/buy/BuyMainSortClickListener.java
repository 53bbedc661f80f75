/*
 * Opens the sort popup on BuyMainFragment_ when the view carrying this listener is tapped.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class BuyMainSortClickListener implements View.OnClickListener {
    final BuyMainFragment_ fragment;

    BuyMainSortClickListener(BuyMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showSortPopup();
    }
}
