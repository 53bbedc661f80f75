/*
 * Switches the filter popup to the clicked province tab.
 */
package com.zg.cyd.seller.area;

import android.view.View;
import android.widget.AdapterView;

class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final AreaSelector outer;
    final ProvinceAdapter provinceAdapter;
    final FilterAreaAdapter filterAreaAdapter;

    ProvinceItemClickListener(AreaSelector outer, ProvinceAdapter provinceAdapter, FilterAreaAdapter filterAreaAdapter) {
        this.outer = outer;
        this.provinceAdapter = provinceAdapter;
        this.filterAreaAdapter = filterAreaAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        outer.filterTabIndex = position;
        // Both adapters are refreshed: the province list to move the highlight, and the city list
        // because it reads its rows through the new filterTabIndex.
        provinceAdapter.notifyDataSetChanged();
        filterAreaAdapter.notifyDataSetChanged();
    }
}
