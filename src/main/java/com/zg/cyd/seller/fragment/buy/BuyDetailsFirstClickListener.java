/*
 * Forwards a click to the details fragment's downloadOrOpenFile, so the view carrying this
 * listener triggers that file action.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class BuyDetailsFirstClickListener implements View.OnClickListener {
    final BuyDetailsFragment_ fragment;

    BuyDetailsFirstClickListener(BuyDetailsFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.downloadOrOpenFile();
    }
}
