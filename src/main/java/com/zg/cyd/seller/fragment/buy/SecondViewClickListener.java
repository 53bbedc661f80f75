/*
 * Passes a tap, together with the tapped view, to onFilterClick on the held BuyMainFragment_, the
 * same as the first filter listener.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class SecondViewClickListener implements View.OnClickListener {

    final BuyMainFragment_ fragment;

    SecondViewClickListener(BuyMainFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onFilterClick(view);
    }
}
