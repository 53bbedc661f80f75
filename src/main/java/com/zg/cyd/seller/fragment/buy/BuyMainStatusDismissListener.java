/*
 * Dismisses the fragment's status popup; it is attached to that popup's footer, so statusPopup
 * already exists when it fires.
 */
package com.zg.cyd.seller.fragment.buy;

import android.view.View;

class BuyMainStatusDismissListener implements View.OnClickListener {
    final BuyMainFragment fragment;

    BuyMainStatusDismissListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.statusPopup.dismiss();
    }
}
