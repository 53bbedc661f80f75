/*
 * Restores the sort label when the sort popup closes: black text and the xq_down drawable on its
 * right, as done for the status label.
 */
package com.zg.cyd.seller.fragment.buy;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

class SortDismissListener implements PopupWindow.OnDismissListener {

    final BuyMainFragment fragment;

    SortDismissListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.sortText.setTextColor(fragment.getResources().getColor(R.color.text_black));
        Drawable drawable = fragment.getResources().getDrawable(R.drawable.xq_down);
        // The bounds are set to the drawable's minimum size because setCompoundDrawables uses them
        // as given.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        fragment.sortText.setCompoundDrawables(null, null, drawable, null);
    }
}
