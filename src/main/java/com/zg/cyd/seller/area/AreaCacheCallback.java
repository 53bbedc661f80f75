/*
 * Flattens a nested area response into three parallel CommonArea lists on the owning AreaSelector
 * and stores them in DataCache without opening any popup. A later showPicker or showFilter then
 * reads them from the cache. Index i means the same province in provinces, cities and districts,
 * and district lists follow the city order within each province.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.bean.Area1;
import com.zg.cyd.seller.bean.bean.Area2;
import com.zg.cyd.seller.bean.bean.Area3;
import com.zg.cyd.seller.bean.bean.CommonArea;
import com.zg.cyd.seller.bean.result.AreaResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.DataCache;

import java.util.ArrayList;
import java.util.List;

class AreaCacheCallback extends ResultCallback<AreaResult> {
    final AreaSelector outer;

    AreaCacheCallback(AreaSelector outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onSuccess(AreaResult result) {
        // New lists replace whatever the selector held, so entries from an earlier load never mix
        // with this response.
        outer.provinces = new ArrayList<>();
        outer.cities = new ArrayList<>();
        outer.districts = new ArrayList<>();
        List<Area1> data = result.getData();
        for (Area1 area1 : data) {
            CommonArea ea = new CommonArea(area1.getArea_id(), area1.getArea_name(), area1.getArea_parent_id());
            List<Area2> city = area1.getCity();
            ArrayList<CommonArea> ca = new ArrayList<>();
            // One district list is added per city, in the same order as ca, so da.get(j) holds the
            // districts of ca.get(j).
            ArrayList<ArrayList<CommonArea>> da = new ArrayList<>();
            for (Area2 area2 : city) {
                ca.add(new CommonArea(area2.getArea_id(), area2.getArea_name(), area2.getArea_parent_id()));
                List<Area3> district = area2.getDistrict();
                ArrayList<CommonArea> ea3 = new ArrayList<>();
                for (Area3 area3 : district) {
                    ea3.add(new CommonArea(area3.getArea_id(), area3.getArea_name(), area3.getArea_parent_id()));
                }
                da.add(ea3);
            }
            // All three adds happen together, which keeps the province index aligned across the
            // lists.
            outer.provinces.add(ea);
            outer.cities.add(ca);
            outer.districts.add(da);
        }
        // These keys must match the ones AreaSelector reads back.
        DataCache cache = DataCache.getDefault(outer.context);
        cache.put("area1_info", outer.provinces);
        cache.put("area2_info", outer.cities);
        cache.put("area3_info", outer.districts);
    }
}
