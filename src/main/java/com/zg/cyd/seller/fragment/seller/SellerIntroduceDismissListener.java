/*
 * Restores full window opacity when the introduce popup closes, undoing the 0.5 dimming that the
 * brand and part click listeners apply.
 */
package com.zg.cyd.seller.fragment.seller;

import android.widget.PopupWindow;

class SellerIntroduceDismissListener implements PopupWindow.OnDismissListener {

    final SellerIntroduceFragment fragment;

    SellerIntroduceDismissListener(SellerIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.setWindowAlpha(1.0F);
    }
}
