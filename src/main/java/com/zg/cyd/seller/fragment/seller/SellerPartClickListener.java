/*
 * Shows the shared side popup with the fragment's part names. It uses the same popup as the brand
 * listener, swapping in the part title, the part icon and the part list, then dims the window and
 * shows the popup at the right.
 */
package com.zg.cyd.seller.fragment.seller;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.zg.cyd.seller.R;

class SellerPartClickListener implements View.OnClickListener {

    final SellerIntroduceFragment fragment;

    SellerPartClickListener(SellerIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens while partNames is null, so a tap before the names are set shows no
        // popup.
        if (fragment.partNames != null) {
            fragment.popupTitle.setText("主营配件");
            Drawable drawableLeft = fragment.activity.getResources().getDrawable(R.drawable.ic_seller_part);
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            fragment.popupTitle.setCompoundDrawables(drawableLeft, null, null, null);
            fragment.popupAdapter.setItems(fragment.partNames);
            fragment.setWindowAlpha(0.5F);
            fragment.popupWindow.showAtLocation(fragment.activity.getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        }
    }
}
