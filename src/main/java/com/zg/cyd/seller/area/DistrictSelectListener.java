/*
 * Records the picked district index, which ConfirmClickListener later reads, and ignores
 * selections whose item is empty.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.widget.ValueChangeListener;

class DistrictSelectListener implements ValueChangeListener {
    final AreaSelector outer;
    DistrictSelectListener(AreaSelector outer){
        this.outer = outer;
    }

    @Override
    public void onSelected(int selectedIndex, String item, String value) {
        if (item != null && item.length() > 0) {
            outer.districtIndex = selectedIndex;
        }
    }

    @Override
    public void onScrolled(int selectedIndex, String item, String value) {
    }
}
