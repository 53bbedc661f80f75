/*
 * Closes the fragment's sort popup on tap, leaving by and order unchanged and triggering no
 * reload.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {

    final BuyMainFragment fragment;

    DismissPopupClickListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.sortPopup.dismiss();
    }
}
