/*
 * Restores the status label when the status popup closes: black text and the xq_down drawable on
 * its right.
 */
package com.zg.cyd.seller.fragment.buy;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

class OrderFilterDismissListener implements PopupWindow.OnDismissListener {

    final BuyMainFragment fragment;

    OrderFilterDismissListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.text_black));
        Drawable drawable = fragment.getResources().getDrawable(R.drawable.xq_down);
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set
        // here to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fragment.statusText.setCompoundDrawables(null, null, drawable, null);
    }
}
