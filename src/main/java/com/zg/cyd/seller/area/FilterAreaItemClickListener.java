/*
 * Reports a clicked city row to filterCallback and then closes the filter popup.
 */
package com.zg.cyd.seller.area;

import android.view.View;
import android.widget.AdapterView;

class FilterAreaItemClickListener implements AdapterView.OnItemClickListener {
    final AreaSelector outer;
    FilterAreaItemClickListener(AreaSelector outer){
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outer.filterItemIndex = position;
        String areaName1 = outer.filterProvinces.get(outer.filterTabIndex).getArea_name();
        String areaName2 = outer.filterCities.get(outer.filterTabIndex).get(outer.filterItemIndex).getArea_name();
        String area;
        // An all row reports the province name instead. On tab 0 both names are the all label and
        // the id is empty; on other tabs the id is the one copied from the first city's parent id.
        if (areaName2.equals("全部")) area = areaName1;
        else area = areaName2;
        String area3Id = outer.filterCities.get(outer.filterTabIndex).get(outer.filterItemIndex).getArea_id();
        outer.filterCallback.onPairChanged(area, area3Id);
        outer.filterPopup.dismiss();
    }
}
