/*
 * Forwards a click to the details fragment's openOrderList, so the view carrying this listener
 * triggers that order list action.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class BuyDetailsSecondClickListener implements View.OnClickListener {
    final BuyDetailsFragment_ fragment;

    BuyDetailsSecondClickListener(BuyDetailsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openOrderList();
    }
}
