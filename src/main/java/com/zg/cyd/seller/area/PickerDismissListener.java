/*
 * When the filter popup closes, sets titleView back to the primary text color and a down arrow
 * drawable.
 */
package com.zg.cyd.seller.area;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

class PickerDismissListener implements PopupWindow.OnDismissListener {
    final AreaSelector outer;
    PickerDismissListener(AreaSelector outer){
        this.outer = outer;
    }
    @Override
    public void onDismiss() {
        outer.titleView.setTextColor(outer.context.getResources().getColor(R.color.colorTextColorPrimary));
        Drawable drawable = outer.context.getResources().getDrawable(R.drawable.xq_down);
        // setCompoundDrawables needs explicit bounds, so the drawable is sized to its own minimum
        // width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        outer.titleView.setCompoundDrawables(null, null, drawable, null);
    }
}
