/*
 * Reacts to a city chosen in the picker by recording it and reloading the district picker with
 * that city's districts, starting at the first one.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.bean.CommonArea;
import com.zg.cyd.seller.widget.ValueChangeListener;

import java.util.ArrayList;

class CitySelectListener implements ValueChangeListener {
    final AreaSelector outer;

    CitySelectListener(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(int selectedIndex, String item, String value) {
        // 选择城市，重置区县选择项；
        if (item != null && item.length() > 0) {
            outer.cityIndex = selectedIndex;
            outer.districtIndex = 0;
            ArrayList<CommonArea> d = outer.districts.get(outer.provinceIndex).get(outer.cityIndex);
            // An empty district list is padded with 30 blank entries. The padding is added to the
            // list stored in districts, so it stays there, and ConfirmClickListener then falls
            // back to the city id because the blank ids are empty.
            if (d == null || d.size() <= 0) {
                for (int j = 0; j < 30; j++) {
                    CommonArea em = new CommonArea();
                    em.setArea_id("");
                    em.setArea_name("");
                    em.setArea_parent_id("");
                    d.add(em);
                }
            }
            outer.districtPicker.setData(d);
            outer.districtPicker.setDefault(outer.districtIndex);
        }
    }

    @Override
    public void onScrolled(int selectedIndex, String item, String value) {
    }
}
