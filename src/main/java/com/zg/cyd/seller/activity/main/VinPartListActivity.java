/*
 * Shows the paged list of parts matching a frame number and a chosen part, under a header with the
 * model3 name and frame number. initViews builds the model3 popup, the load-more footer and the
 * list, then requests page one. Each reply is appended to storages, the per-row expand flags are
 * rebuilt, and the footer turns off once every part is loaded. The row listeners and adapters read
 * and write storages, checkedMap, popupWindow and model3Adapter directly.
 */
package com.zg.cyd.seller.activity.main;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.PlatformStorage;
import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.ScreenUtils;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VinPartListActivity extends BaseActivity {

    protected TextView model3NameView;

    protected ListView listView;

    protected TextView partsNameView;

    protected FrameLayout loadingView;

    protected FrameLayout noDataView;

    protected TextView vinCodeView;

    /**
     * One adapter for the popup list, refilled by ItemPopupClickListener before each showing.
     */
    StorageModelAdapter model3Adapter;
    PopupWindow popupWindow;
    private View footerView;
    private FrameLayout loadMoreView;
    private TextView loadMoreHint;

    private PlatformStorageAdapter storageAdapter;

    protected String model3Name;

    protected String partsName;

    protected String carPartsId;

    protected String carBrandId;

    protected String carModelId;

    protected String frameNumber;

    /**
     * Expanded state per row, keyed 0 to storages.size()-1. It is read on every row bind and
     * rebuilt after each page.
     */
    HashMap<Integer, Boolean> checkedMap;
    List<PlatformStorage> storages;

    /**
     * Next page to request. It starts at 1 and grows only after a reply that leaves storages
     * non-empty.
     */
    private int pageNo = 1;

    private List<String> model3Names;

    /**
     * Appends a page and refreshes the count text and footer. Rebuilding checkedMap here collapses
     * every row whenever a page arrives.
     */
    void showResult(PlatformStorageResult result) {
        storages.addAll(result.getData());
        if (storages != null && storages.size() > 0) {
            partsNameView.setText("您已选“" + partsName + "”，" + "共有"
                    + storages.size() + "个匹配配件");
            checkedMap.clear();
            for (int i = 0; i < storages.size(); i++) {
                checkedMap.put(i, false);
            }
            pageNo++;
            showList();
            storageAdapter.notifyDataSetChanged();
            try {
                // The footer is disabled once the list holds as many parts as total_count. For
                // example, with a total of 23 and pages of 10, counts of 10 and 20 keep it active
                // and 23 turns it off. A total that fails to parse leaves the footer as it was.
                int totalCount = Integer.parseInt(result.getTotal_count());
                if (storageAdapter.getCount() == totalCount) {
                    loadMoreView.setEnabled(false);
                    loadMoreHint.setText("已加载全部");
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    loadMoreHint.setCompoundDrawables(drawable, null, null, null);
                } else {
                    loadMoreView.setEnabled(true);
                    loadMoreHint.setText("显示更多");
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    loadMoreHint.setCompoundDrawables(drawable, null, null, null);
                }
            } catch (Exception ignored) {
            }
        } else {
            // Reached only when no page has returned any part, so the count shown is 0.
            partsNameView.setText("您已选“" + partsName + "”，" + "共有"
                    + storages.size() + "个匹配配件");
            showEmpty();
        }
    }

    private void fillHeader() {
        if (StringUtils.isEmpty(model3Name)) {
            model3NameView.setText("暂无");
        } else {
            model3NameView.setText(model3Name);
        }
        vinCodeView.setText(frameNumber);
    }

    private void initPopup() {
        View popupView = getLayoutInflater().inflate(
                R.layout.popup_storage_model3, null);
        ListView list3 = (ListView) popupView.findViewById(R.id.model3_list);
        model3Names = new ArrayList<>();
        model3Adapter = new StorageModelAdapter(this, model3Names);
        list3.setAdapter(model3Adapter);

        TextView closeView = (TextView) popupView.findViewById(R.id.ok);
        closeView.setOnClickListener(new PopupCloseClickListener(this));

        int popupWidth = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
        int popupHeight = (int) (ScreenUtils.getScreenHeight(this) * 0.5);
        popupWindow = new PopupWindow(this);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The popup has a background so touches outside it close it. Being focusable lets it take
        // key events while open.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(popupWidth);
        popupWindow.setHeight(popupHeight);
        popupWindow.setContentView(popupView);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    private void initFooter() {
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_load_more, null);
        loadMoreView = (FrameLayout) footerView.findViewById(R.id.load_more);
        loadMoreHint = (TextView) footerView.findViewById(R.id.load_more_hint);
        loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
    }

    private void initList() {
        storages = new ArrayList<>();
        checkedMap = new HashMap<>();
        for (int i = 0; i < storages.size(); i++) {
            checkedMap.put(i, false);
        }
        storageAdapter = new PlatformStorageAdapter(this);
        // The footer is added before setAdapter, the order older ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(storageAdapter);
    }

    /**
     * Asks for page pageNo with 10 parts for the current member, frame number, brand, model and
     * part; the reply goes to PartsDetailCallback. pageNo advances only in showResult, so a second
     * call before a reply asks for the same page.
     */
    final void loadParts() {
        new RequestBuilder()
                .setUrl("http://api.seller-app.example/AppBV3/Seller/getPartsCodeDetail.html")
                .addParam("memberId", UserPrefs.getUserId())
                .addParam("frameNumber", frameNumber)
                .addParam("brandId", carBrandId)
                .addParam("carModelId", carModelId)
                .addParam("carPartsId", carPartsId)
                .addParam("pageNo", String.valueOf(pageNo))
                .addParam("pageSize", "10")
                .startGet(new PartsDetailCallback(this));
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        listView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to UserStorageAddActivity_ started by StorageAddClickListener.
        // The returned position row is set to store_exit "1" so its add button shows disabled.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    storages.get(position).setStore_exit("1");
                    storageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Called from onViewChanged once views are bound. The popup, footer and list are built before
     * loadParts, because its reply uses storages, checkedMap, the adapter and the footer views.
     */
    protected void initViews() {
        fillHeader();
        initPopup();
        initFooter();
        initList();
        loadParts();
    }
}
