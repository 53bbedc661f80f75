/*
 * On confirm, closes the picker and, if a callback is set, reports the province, city and district
 * names joined without separators, together with one area id.
 */
package com.zg.cyd.seller.area;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final AreaSelector outer;

    ConfirmClickListener(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.popup.dismiss();
        if (outer.callback != null) {
            String s = outer.provinces.get(outer.provinceIndex).getArea_name()
                    + outer.cities.get(outer.provinceIndex).get(outer.cityIndex).getArea_name()
                    + outer.districts.get(outer.provinceIndex).get(outer.cityIndex).get(outer.districtIndex).getArea_name();
            String area1Id = outer.cities.get(outer.provinceIndex).get(outer.cityIndex).getArea_id();
            String area2Id = outer.districts.get(outer.provinceIndex).get(outer.cityIndex).get(outer.districtIndex).getArea_id();
            String areaId;
            // The district id is used when present; an empty district id, as in padded entries,
            // yields the city id instead. For example, city id C with an empty district id reports
            // C.
            if (area2Id == null || area2Id.length() <= 0) {
                areaId = area1Id;
            } else {
                areaId = area2Id;
            }
            outer.callback.onPair(s, areaId);
        }
    }
}
