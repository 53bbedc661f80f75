/*
 * Despite the class name, a tap here opens the area popup through showAreaPopup on the
 * BuyMainFragment_ it holds.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final BuyMainFragment_ fragment;

    RefreshClickListener(BuyMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showAreaPopup();
    }
}
