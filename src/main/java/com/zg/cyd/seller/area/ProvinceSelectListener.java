/*
 * Reacts to a province chosen in the picker by recording it and resetting city and district to
 * index 0. It then reloads the city picker with that province's cities and the district picker
 * with the districts of its first city.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.bean.CommonArea;
import com.zg.cyd.seller.widget.ValueChangeListener;

import java.util.ArrayList;

class ProvinceSelectListener implements ValueChangeListener {
    final AreaSelector outer;

    ProvinceSelectListener(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public void onSelected(int selectedIndex, String item, String value) {
        if (item != null && item.length() > 0) {
            outer.provinceIndex = selectedIndex;
            outer.cityIndex = 0;
            outer.districtIndex = 0;
            ArrayList<CommonArea> c = outer.cities.get(outer.provinceIndex);
            // An empty city list gets 30 blank entries. The padding is added to the list inside
            // cities, so it stays there for later selections and for confirm.
            if (c == null || c.size() <= 0) {
                for (int i = 0; i < 30; i++) {
                    CommonArea em = new CommonArea();
                    em.setArea_id("");
                    em.setArea_name("");
                    em.setArea_parent_id("");
                    c.add(em);
                }
            }
            outer.cityPicker.setData(c);
            outer.cityPicker.setDefault(outer.cityIndex);
            // These are the districts of the first city, matching cityIndex 0; an empty list is
            // padded the same way.
            ArrayList<CommonArea> d = outer.districts.get(outer.provinceIndex).get(outer.cityIndex);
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
