/*
 * Searchable, paged list of platform part storage entries for the signed-in member, filtered by a
 * chosen car model and part. The model and part are picked in ModelSelectActivity and
 * PartSelectActivity, whose results come back through onActivityResult; picking a part clears
 * paging and loads page one. loadData sends the brand, model, part, keyword, page number and a
 * page size of 10. The callback hands each page to handleResult, which appends it, advances pageNo
 * and sets the footer to either load more or all loaded. initViews must run once the views are
 * bound, because every setup step uses them.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.bean.bean.PlatformStorage;
import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.ScreenUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配件管理
 * 
 */
public class PlatformStorageActivity extends BaseActivity {
    protected TextView modelNameView;
    protected TextView partNameView;
    protected FrameLayout noDataView;
    protected ListView listView;
    protected FrameLayout loadingView;
    protected EditText searchInput;
    /**
     * Footer attached to listView; it holds the load-more button and its hint.
     */
    private View footerView;
    private FrameLayout loadMoreButton;
    private TextView loadMoreHint;

    private PlatformStorageAdapter adapter;
    /**
     * Adapter over popupModels for the model popup list.
     */
    PlatformStorageModelAdapter popupAdapter;
    // 配件
    List<PlatformStorage> storages;

    private List<String> popupModels;
    PopupWindow popupWindow;

    /**
     * Next page to request. It starts at 1, moves on only after a result leaves storages
     * non-empty, and goes back to 1 in resetPaging.
     */
    private int pageNo = 1;
    /**
     * These filters start empty, are sent as they are on every request, and are filled by
     * onActivityResult.
     */
    String brandId = "";
    String carModelId = "";
    private String carPartsId = "";
    /**
     * Checked flag per list index. It is rebuilt to all false each time a non-empty result
     * arrives, so earlier checks are lost when a page loads.
     */
    HashMap<Integer, Boolean> checkedStates;

    /**
     * Appends the new page, then, if the list is non-empty, resets every checked flag, advances
     * pageNo and compares adapter.getCount() with total_count. For example, with total_count 23, a
     * count of 23 disables the footer and shows the up arrow, while a count of 10 keeps it enabled
     * with the down arrow.
     */
    void handleResult(PlatformStorageResult result) {
        storages.addAll(result.getData());
        // The no-data view appears only when nothing has been loaded at all, since earlier pages
        // stay in storages.
        if (storages != null && storages.size() > 0) {
            checkedStates.clear();
            for (int i = 0; i < storages.size(); i++) {
                checkedStates.put(i, false);
            }
            pageNo++;
            showList();
            adapter.notifyDataSetChanged();
            try {
                // If total_count is not a number, parseInt throws and the footer is left as it
                // was; the list itself has already been redrawn.
                int count = Integer.parseInt(result.getTotal_count());
                if (adapter.getCount() == count) {
                    loadMoreButton.setEnabled(false);
                    loadMoreHint.setText("已加载全部");
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.ic_arrow_up);
                    // setCompoundDrawables draws with the drawable's existing bounds, so the
                    // bounds must be set to the intrinsic size first.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    loadMoreHint.setCompoundDrawables(drawable, null, null,
                            null);
                } else {
                    loadMoreButton.setEnabled(true);
                    loadMoreHint.setText("显示更多");
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    loadMoreHint.setCompoundDrawables(drawable, null, null,
                            null);
                }

            } catch (Exception ignored) {

            }
        } else {
            showEmpty();
        }
    }

    private void bindSearch() {
        searchInput.setOnEditorActionListener(new PlatformStorageSearchListener(this));
    }

    /**
     * Builds the model popup: a list backed by popupModels, which starts empty and is shared with
     * popupAdapter, plus an OK button that dismisses it. The popup is focusable and dismissed by
     * outside touches; a background drawable is set for that outside-touch behaviour. The dismiss
     * listener is a separate class that is given this activity.
     */
    private void initPopup() {
        View modelLayoutView = getLayoutInflater().inflate(
                R.layout.popup_storage_model3, null);
        ListView listView = (ListView) modelLayoutView
                .findViewById(R.id.model3_list);
        popupModels = new ArrayList<>();
        popupAdapter = new PlatformStorageModelAdapter(this, popupModels);
        listView.setAdapter(popupAdapter);

        TextView okButton = (TextView) modelLayoutView.findViewById(R.id.ok);
        okButton.setOnClickListener(new PopupDismissClickListener(this));

        // The window is sized from the screen and truncated by the cast; a 1080 by 1920 screen
        // gives a 972 by 960 window.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
        int height = (int) (ScreenUtils.getScreenHeight(this) * 0.5);

        popupWindow = new PopupWindow(this);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        popupWindow.setContentView(modelLayoutView);
        popupWindow.setOnDismissListener(new PopupRestoreAlphaListener(this));
    }

    /**
     * Must run before initAdapters, which adds footerView to the list.
     */
    private void initFooter() {
        footerView = LayoutInflater.from(this).inflate(
                R.layout.footer_load_more, null);
        loadMoreButton = (FrameLayout) footerView
                .findViewById(R.id.load_more);
        loadMoreHint = (TextView) footerView
                .findViewById(R.id.load_more_hint);
        loadMoreButton
                .setOnClickListener(new PlatformStorageReloadClickListener(this));
    }

    private void initAdapters() {
        storages = new ArrayList<>();
        checkedStates = new HashMap<>();
        for (int i = 0; i < storages.size(); i++) {
            checkedStates.put(i, false);
        }
        adapter = new PlatformStorageAdapter(this);
        // The footer is added before setAdapter; on older Android versions a footer can only be
        // added before the adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
    }

    /**
     * Reads the keyword from the search box at call time and sends the current filters and pageNo,
     * 10 rows per page; unset filters go out as empty strings.
     */
    final void loadData() {

        String keyword = searchInput.getText().toString();

        new RequestBuilder()
                .setUrl("http://api.partsmarket.example/AppBV3/Seller/getPartsCodeDetail.html")
                .addParam("memberId", UserPrefs.getUserId())
                .addParam("brandId", brandId)
                .addParam("carModelId", carModelId)
                .addParam("carPartsId", carPartsId)
                .addParam("keyword", keyword)
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", "10")
                .startGet(new PlatformStorageCallback(this));
    }

    /**
     * 显示列表
     */
    private void showList() {
        listView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 显示空异常
     */
    final void showEmpty() {
        listView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns the list to page one: it empties the loaded entries and checked flags, redraws, and
     * restores the load-more hint and down arrow. It must come before loadData when a filter
     * changes, or the new page would be appended to results for the old filter.
     */
    final void resetPaging() {
        pageNo = 1;
        storages.clear();
        checkedStates.clear();
        adapter.notifyDataSetChanged();
        loadMoreButton.setClickable(true);
        loadMoreHint.setText("显示更多");
        Drawable drawable = getResources()
                .getDrawable(R.drawable.ic_arrow_down);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        loadMoreHint.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 match openModelSelect and openPartSelect; code 3 carries a list position.
        // Each branch ignores a null intent.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    Model1 model1 = (Model1) data
                            .getSerializableExtra("model1");
                    Model2 model2 = (Model2) data
                            .getSerializableExtra("model2");
                    // Picking a model updates the label, for example Brand>Model, and the filters,
                    // but does not reload; the list changes only once a part is picked.
                    if (model1 != null && model2 != null) {
                        String modelText = model1.getCar_brand_name() + ">"
                                + model2.getCar_model_name();
                        modelNameView.setText(modelText);
                        brandId = model1.getCar_brand_id();
                        carModelId = model2.getCar_model_id();
                    }
                }
                break;
            case 2:
                if (data != null) {
                    Part1 part1 = (Part1) data.getSerializableExtra("part1");
                    Part2 part2 = (Part2) data.getSerializableExtra("part2");
                    if (part1 != null && part2 != null) {
                        String partText = part1.getCar_parts_name() + ">"
                                + part2.getParts_name();
                        partNameView.setText(partText);
                        carPartsId = part2.getParts_id();
                        // Clearing before loading makes page 1 of the new part replace the old
                        // results.
                        resetPaging();
                        loadData();
                    }
                }
                break;
            case 3:
                if (data != null) {
                    // -1 is the default when no position extra is present; otherwise the entry at
                    // that index gets store_exit "1" and the list is redrawn.
                    int position = data.getIntExtra("position", -1);
                    if (position != -1) {
                        storages.get(position).setStore_exit("1");
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * The order matters: initFooter must come before initAdapters, which attaches footerView to
     * listView.
     */
    protected void initViews() {
        bindSearch();
        initPopup();
        initFooter();
        initAdapters();
    }

    protected void openModelSelect() {
        ModelSelectActivity_.intentBuilder(this).startForResult(1);
    }

    protected void openPartSelect() {
        // The part picker opens only after both brandId and carModelId are set; otherwise a toast
        // asks the user to choose a car model first.
        if (!StringUtils.isEmpty(brandId) && !StringUtils.isEmpty(carModelId)) {
            PartSelectActivity_.intentBuilder(this).startForResult(2);
        } else {
            ToastUtils.showToast("请先选择车型");
        }
    }
}
