/*
 * Opens the status popup on BuyMainFragment_ when the view carrying this listener is tapped.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class BuyMainStatusClickListener implements View.OnClickListener {
    final BuyMainFragment_ fragment;

    BuyMainStatusClickListener(BuyMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showStatusPopup();
    }
}
