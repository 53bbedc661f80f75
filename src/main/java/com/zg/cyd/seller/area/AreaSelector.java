/*
 * Offers a three-level area choice (provinces, their cities, their districts) in two forms. One is
 * a bottom popup with three linked scroll pickers that reports a joined name and an id through
 * StringPairCallback. The other is a two-column dropdown filter that reports through
 * StringPairListener. showPicker and showFilter first try the lists cached under area1_info,
 * area2_info and area3_info; otherwise they request the data, and the request's callback fills the
 * lists and then opens the popup. The listener and adapter classes in this package read and write
 * the package-private fields directly, so those fields are the shared state of one selection
 * session.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.CommonArea;
import com.zg.cyd.seller.cache.model.BaseRequest;
import com.zg.cyd.seller.util.DataCache;
import com.zg.cyd.seller.util.SystemUtils;
import com.zg.cyd.seller.widget.BottomPopupWindow;
import com.zg.cyd.seller.widget.ScrollerNumberPicker;

import java.util.ArrayList;

public class AreaSelector {
    Context context;
    private Activity activity;
    StringPairCallback callback;
    StringPairListener filterCallback;
    ActionCallback cancelCallback;
    BottomPopupWindow popup;

    private View anchorView;
    TextView titleView;

    /**
     * Parallel hierarchy: cities.get(i) lists the cities of provinces.get(i), and
     * districts.get(i).get(j) lists the districts of cities.get(i).get(j).
     */
    ArrayList<CommonArea> provinces = null;
    ArrayList<ArrayList<CommonArea>> cities = null;
    ArrayList<ArrayList<ArrayList<CommonArea>>> districts = null;

    /**
     * Current picker position in each level; the select listeners update these indexes and
     * ConfirmClickListener reads them.
     */
    int provinceIndex;
    int cityIndex;
    int districtIndex;

    PopupWindow filterPopup;
    /**
     * Filter copies of the lists with a leading all row, so filter index k corresponds to
     * provinces index k - 1 for every k >= 1.
     */
    ArrayList<CommonArea> filterProvinces = null;
    ArrayList<ArrayList<CommonArea>> filterCities = null;
    /**
     * filterTabIndex is the selected row of the left province column, and it decides which city
     * list the right column shows.
     */
    int filterTabIndex;
    int filterItemIndex;

    private ScrollerNumberPicker provincePicker;
    ScrollerNumberPicker cityPicker;
    ScrollerNumberPicker districtPicker;

    /**
     * The context must be an Activity because of the cast. This short form leaves anchorView and
     * titleView null, but the filter anchors to anchorView and its dismiss listener recolors
     * titleView, so the filter needs the three-argument form.
     */
    public AreaSelector(Context context) {
        this.context = context;
        activity = (Activity) this.context;
    }

    public AreaSelector(Context context, View anchorView, TextView titleView) {
        this.context = context;
        activity = (Activity) this.context;
        this.anchorView = anchorView;
        this.titleView = titleView;
    }

    /**
     * Builds the picker only from the current lists, so provinces, cities and districts must
     * already be filled. Every level starts at index 0, which shows the first province's cities
     * and the first city's districts.
     */
    final void showPickerPopup() {
        View viewPopup = LayoutInflater.from(context).inflate(R.layout.popup_choose_area, null);
        popup = new BottomPopupWindow(context, activity.getWindow(), viewPopup, true);
        popup.showAtBottom();
        View focusView = activity.getCurrentFocus();
        // Hides the soft keyboard of the focused view, if there is one, when the popup opens.
        if (focusView != null) SystemUtils.hideKeyboard(context, focusView);
        Button buttonCancel = (Button) viewPopup.findViewById(R.id.choose_area_cancel);
        buttonCancel.setOnClickListener(new CancelClickListener(this));
        Button buttonOK = (Button) viewPopup.findViewById(R.id.choose_area_ok);
        buttonOK.setOnClickListener(new ConfirmClickListener(this));
        provincePicker = (ScrollerNumberPicker) viewPopup.findViewById(R.id.choose_area_area_1);
        cityPicker = (ScrollerNumberPicker) viewPopup.findViewById(R.id.choose_area_area_2);
        districtPicker = (ScrollerNumberPicker) viewPopup.findViewById(R.id.choose_area_area_3);

        provinceIndex = 0;
        cityIndex = 0;
        districtIndex = 0;
        provincePicker.setData(provinces);
        provincePicker.setDefault(provinceIndex);
        cityPicker.setData(cities.get(provinceIndex));
        cityPicker.setDefault(cityIndex);
        ArrayList<CommonArea> d = (ArrayList<CommonArea>) districts.get(provinceIndex).get(cityIndex);
        districtPicker.setData((ArrayList<CommonArea>) districts.get(provinceIndex).get(cityIndex));
        districtPicker.setDefault(districtIndex);
        provincePicker.setOnSelectListener(new ProvinceSelectListener(this));
        cityPicker.setOnSelectListener(new CitySelectListener(this));
        districtPicker.setOnSelectListener(new DistrictSelectListener(this));
    }

    /**
     * Builds the filter from provinces and cities only (districts are not used) and shows it as a
     * dropdown under anchorView.
     */
    final void showFilterPopup() {
        // 处理城市数据
        CommonArea empty = new CommonArea();
        empty.setArea_id("");
        empty.setArea_name("全部");
        empty.setArea_parent_id("");
        // The leading 全部 (all) province entry has empty ids.
        filterProvinces = new ArrayList<CommonArea>();
        filterProvinces.add(empty);
        filterProvinces.addAll(provinces);

        ArrayList<CommonArea> ec = new ArrayList<CommonArea>();
        CommonArea et = new CommonArea();
        et.setArea_id("");
        et.setArea_name("全部");
        et.setArea_parent_id("");
        ec.add(et);
        // The matching first city list holds only an all entry, so tab 0 shows a single row.
        filterCities = new ArrayList<ArrayList<CommonArea>>();
        filterCities.add(ec);
        // addAll copies references to the inner lists, so the entries inserted below also land in
        // the lists held by cities.
        filterCities.addAll(cities);

        // Starts at 1 to skip the all tab. Each real province's list gets an all row at position 0
        // whose id is the parent id of its first city; for example, [A, B] where A has parent id P
        // becomes [all(P), A, B].
        for (int i = 1; i < filterCities.size(); i++) {
            ArrayList<CommonArea> list = filterCities.get(i);
            String id = list.get(0).getArea_parent_id();
            CommonArea e = new CommonArea();
            e.setArea_id(id);
            e.setArea_name("全部");
            e.setArea_parent_id(id);
            list.add(0, e);
        }

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_part_filter_area, null);
        final ListView provinceListView = (ListView) contentView.findViewById(R.id.part_filter_area1);
        final ListView cityListView = (ListView) contentView.findViewById(R.id.part_filter_area2);

        FrameLayout footer = (FrameLayout) contentView.findViewById(R.id.part_filter_area_footer);
        footer.setOnClickListener(new FilterFooterClickListener(this));

        filterPopup = new BottomPopupWindow(context, activity.getWindow(), contentView, false);
        filterPopup.showAsDropDown(anchorView);
        View focus = activity.getCurrentFocus();
        if (focus != null) SystemUtils.hideKeyboard(context, focus);
        // Closing the popup restores the title color and the down arrow through
        // PickerDismissListener.
        filterPopup.setOnDismissListener(new PickerDismissListener(this));

        // Each opening starts on the all tab.
        filterTabIndex = 0;
        filterItemIndex = 0;
        // The province click listener receives both adapters so that one click can refresh both
        // columns.
        final ProvinceAdapter filterProvinceAdapter = new ProvinceAdapter(this);
        final FilterAreaAdapter filterAreaAdapter = new FilterAreaAdapter(this);
        provinceListView.setAdapter(filterProvinceAdapter);
        provinceListView.setOnItemClickListener(new ProvinceItemClickListener(this, filterProvinceAdapter, filterAreaAdapter));
        cityListView.setAdapter(filterAreaAdapter);
        cityListView.setOnItemClickListener(new FilterAreaItemClickListener(this));
    }

    private void fetchAreasForPicker() {
        BaseRequest.defaultParams().url("http://api.areaservice.example/AppBV3/Seller/getArea.html").execute(new AreaLoadShowCallback(this));
    }

    private void fetchAreasForFilter() {
        BaseRequest.defaultParams().url("http://api.areaservice.example/AppBV3/Seller/getArea.html").execute(new AreaLoadFilterCallback(this));
    }

    /**
     * Uses the cached lists only when all three levels are present; otherwise AreaLoadShowCallback
     * fills them and opens the picker.
     */
    public void showPicker() {
        ArrayList<CommonArea> areas1 = (ArrayList<CommonArea>) DataCache.getDefault(context).getObject("area1_info");
        ArrayList<ArrayList<CommonArea>> areas2 = (ArrayList<ArrayList<CommonArea>>) DataCache.getDefault(context).getObject("area2_info");
        ArrayList<ArrayList<ArrayList<CommonArea>>> areas3 = (ArrayList<ArrayList<ArrayList<CommonArea>>>) DataCache.getDefault(context).getObject("area3_info");
        if (areas1 != null && areas2 != null && areas3 != null) {
            provinces = areas1;
            cities = areas2;
            districts = areas3;
            showPickerPopup();
        } else {
            fetchAreasForPicker();
        }
    }

    public void setCancelCallback(ActionCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    /**
     * Receives the joined name and the chosen id when the picker is confirmed.
     */
    public void setCallback(StringPairCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the name and id of a clicked filter row. It is invoked without a null check, so it
     * must be set before a row is clicked.
     */
    public void setFilterCallback(StringPairListener callback) {
        this.filterCallback = callback;
    }

    /**
     * Needs only the province and city levels, so a cache that lacks area3_info still opens the
     * filter directly.
     */
    public void showFilter() {
        ArrayList<CommonArea> areas1 = (ArrayList<CommonArea>) DataCache.getDefault(context).getObject("area1_info");
        ArrayList<ArrayList<CommonArea>> areas2 = (ArrayList<ArrayList<CommonArea>>) DataCache.getDefault(context).getObject("area2_info");
        if (areas1 != null && areas2 != null) {
            provinces = areas1;
            cities = areas2;
            showFilterPopup();
        } else {
            fetchAreasForFilter();
        }
    }

    /**
     * Requests the data only when some level is missing from the cache; the result is stored but
     * nothing is shown.
     */
    public void preloadAreas() {
        ArrayList<CommonArea> areas1 = (ArrayList<CommonArea>) DataCache.getDefault(context).getObject("area1_info");
        ArrayList<ArrayList<CommonArea>> areas2 = (ArrayList<ArrayList<CommonArea>>) DataCache.getDefault(context).getObject("area2_info");
        ArrayList<ArrayList<ArrayList<CommonArea>>> areas3 = (ArrayList<ArrayList<ArrayList<CommonArea>>>) DataCache.getDefault(context).getObject("area3_info");
        if (areas1 == null || areas2 == null || areas3 == null) {
            BaseRequest.defaultParams().url("http://api.areaservice.example/AppBV3/Seller/getArea.html").execute(new AreaCacheCallback(this));
        }
    }
}
