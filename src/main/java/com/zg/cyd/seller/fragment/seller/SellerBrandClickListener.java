/*
 * Shows the shared side popup with the fragment's brand names. When the names exist, it sets the
 * popup title and its left icon, loads the names into the popup adapter, dims the window to half
 * opacity and shows the popup at the right of the activity's window;
 * SellerIntroduceDismissListener restores the opacity.
 */
package com.zg.cyd.seller.fragment.seller;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import com.zg.cyd.seller.R;

class SellerBrandClickListener implements View.OnClickListener {

    final SellerIntroduceFragment fragment;

    SellerBrandClickListener(SellerIntroduceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.brandNames != null) {
            fragment.popupTitle.setText("主营品牌");
            Drawable drawableLeft = fragment.activity.getResources().getDrawable(R.drawable.ic_seller_brand);
            // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to
            // its intrinsic width and height here.
            drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
            fragment.popupTitle.setCompoundDrawables(drawableLeft, null, null, null);
            fragment.popupAdapter.setItems(fragment.brandNames);
            fragment.setWindowAlpha(0.5F);
            fragment.popupWindow.showAtLocation(fragment.activity.getWindow().getDecorView(), Gravity.RIGHT, 0, 0);
        }
    }
}
