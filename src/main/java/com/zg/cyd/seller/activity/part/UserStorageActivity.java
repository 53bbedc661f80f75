/*
 * Shows the seller's stored parts a page of 10 at a time, filtered by brand and model ids, a part
 * id and a search keyword. loadStorageParts sends the current filters and pageNo.
 * storageList(result) then appends the page, rebuilds checkedMap, advances pageNo and sets the
 * load-more footer against total_count. A new model or part selection calls resetPaging before
 * reloading, so page 1 replaces the old rows. Deleting is a two-step flow: showDeleteDialog
 * records selectedPosition, and deleteStoreParts sends the id of that row. The screen switches
 * between three view states: no stock, rows shown, and a query with no results.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.bean.bean.UserStorage;
import com.zg.cyd.seller.bean.result.UserStorageResult;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.ScreenUtils;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配件库存
 */
public class UserStorageActivity extends BaseActivity {

    protected RadioGroup priceRadioGroup;
    protected EditText searchInput;
    protected TextView modelNameView;
    protected LinearLayout notDataLayout;
    protected LinearLayout dataLayout;
    protected FrameLayout queryNoDataLayout;
    protected ListView listView;
    protected TextView partNameView;

    PopupWindow popupWindow;
    private android.support.v7.app.AlertDialog dialog;
    private View footerView;
    private FrameLayout loadMoreView;
    private TextView loadMoreHint;

    List<UserStorage> storageList;
    /**
     * Backs popupAdapter; the list is created empty in initPopup.
     */
    private List<String> modelNames;//车型几级名称
    HashMap<Integer, Boolean> checkedMap;
    UserStorageAdapter adapter;
    UserStorageModelAdapter popupAdapter;

    /**
     * Row index that deleteStoreParts reads; it is set by showDeleteDialog.
     */
    int selectedPosition = 0;//保存选择的数据位置

    // 分页查询参数
    private int pageNo = 1;
    /**
     * These start empty and are sent as they are until a selection sets them.
     */
    private String brandId = "";
    private String carModelId = "";
    private String carPartsId = "";

    /*
     * 显示没有库存数据的空界面（首次加载时没有库存数据）
     */
    final void showEmptyState() {
        // Used when the seller has no stock at all, so the filter bar in dataLayout is hidden too.
        notDataLayout.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        queryNoDataLayout.setVisibility(View.GONE);
    }

    /*
     * 显示有库存的状态
     */
    final void showDataState() {
        notDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
        queryNoDataLayout.setVisibility(View.GONE);
    }

    /**
     * 显示筛选后库存数据为空的状态，即查询居然没数据
     */
    final void showQueryEmptyState() {
        // Keeps the filter bar visible so the seller can change a query that matched nothing.
        notDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        queryNoDataLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 删除配件
     */
    final void deleteStoreParts() {
        // Deletes the row at selectedPosition, so showDeleteDialog must have recorded it first;
        // UserStorageDeleteCallback handles the reply.
        String memberId = UserPrefs.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            // 未登陆
            LoginActivity_.builder(this).start();
        } else {
            new RequestBuilder()
                    .setUrl("http://api.partshop.example/AppBV3/Seller/delStoreParts.html")
                    .addParam("memberId", memberId)
                    .addParam("id", storageList.get(selectedPosition).getSp_id())
                    .startUpload(new UserStorageDeleteCallback(this));
        }
    }

    /**
     * Clears the rows, the checks and the page counter but does not refresh the adapter;
     * loadStorageParts follows it in every caller shown.
     */
    final void resetPaging() {
        pageNo = 1;
        storageList.clear();
        // 更新勾选状态
        checkedMap.clear();
        // 将加载更多按钮恢复可点击状态（防止此前已经加载完全部了，不能再点）
        loadMoreView.setClickable(true);
        loadMoreHint.setText("显示更多");
        Drawable down = getResources().getDrawable(R.drawable.ic_arrow_down);
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to the
        // intrinsic size first.
        down.setBounds(0, 0, down.getIntrinsicWidth(), down.getIntrinsicHeight());
        loadMoreHint.setCompoundDrawables(down, null, null, null);
    }

    void showDeleteDialog(int position) {
        //记录点击的条目的位置
        this.selectedPosition = position;
        dialog.show();
    }

    /**
     * 处理查询的返回结果
     */
    void storageList(UserStorageResult result) {
        int count = 0;
        try {
            // A null result, or a missing or non-numeric my_count, is caught and leaves count at
            // 0, which leads to the empty state.
            count = Integer.parseInt(result.getMy_count());
        } catch (Exception e) {
        }
        // A count of zero or less resets to page 1, clears the rows and shows the no-stock layout.
        if (count <= 0) {
            // 没有数据（首次转购）
            pageNo = 1;
            storageList.clear();
            // 更新勾选状态
            checkedMap.clear();
            adapter.notifyDataSetChanged();
            showEmptyState();
        } else {
            // Pages accumulate by appending, which is why a filter change must call resetPaging
            // first.
            storageList.addAll(result.getData());
            if (storageList == null || storageList.size() <= 0) {
                // 查询没有数据
                showQueryEmptyState();
            } else {
                // 更新勾选状态
                checkedMap.clear();
                // The map is rebuilt over the whole accumulated list, so keys run from 0 to
                // size-1.
                for (int i = 0; i < storageList.size(); i++) {
                    checkedMap.put(i, false);
                }
                // pageNo advances only after a non-empty page: after the first load it is 2.
                pageNo++;
                showDataState();
                adapter.notifyDataSetChanged();
                /* 接下来判断是否加载完全部数据，是否能继续显示更多 */
                try {
                    int totalCount = Integer.parseInt(result.getTotal_count());
                    // 数量够了只能恢复为不能点击加载更多的状态
                    if (adapter.getCount() == totalCount) {
                        loadMoreView.setEnabled(false);
                        loadMoreHint.setText("已加载全部");
                        Drawable down = getResources().getDrawable(R.drawable.ic_arrow_up);
                        down.setBounds(0, 0, down.getIntrinsicWidth(), down.getIntrinsicHeight());
                        loadMoreHint.setCompoundDrawables(down, null, null, null);
                    } else {
                        loadMoreView.setEnabled(true);
                        loadMoreHint.setText("显示更多");
                        Drawable down = getResources().getDrawable(R.drawable.ic_arrow_down);
                        down.setBounds(0, 0, down.getIntrinsicWidth(), down.getIntrinsicHeight());
                        loadMoreHint.setCompoundDrawables(down, null, null, null);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 选择配件、车型——返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 match chooseModel and choosePart; code 3 returns an edited row with its
        // position.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    Model1 model1 = (Model1) data.getSerializableExtra("model1");
                    Model2 model2 = (Model2) data.getSerializableExtra("model2");

                    if (model1 != null && model2 != null) {
                        String modelName = model1.getCar_brand_name() + ">" + model2.getCar_model_name();
                        modelNameView.setText(modelName);
                        // A model choice replaces brandId and carModelId but keeps carPartsId, so
                        // the two filters combine.
                        brandId = model1.getCar_brand_id();
                        carModelId = model2.getCar_model_id();
                        // Resetting before the load makes the new results replace the old rows
                        // instead of being appended.
                        resetPaging();
                        loadStorageParts();
                    }

                }
                break;
            case 2:
                if (data != null) {
                    Part1 part1 = (Part1) data.getSerializableExtra("part1");
                    Part2 part2 = (Part2) data.getSerializableExtra("part2");

                    if (part1 != null && part2 != null) {
                        String modelName = part1.getCar_parts_name() + ">" + part2.getParts_name();
                        partNameView.setText(modelName);
                        // Only the second-level part id is used as a filter; the first level
                        // appears only in the label.
                        carPartsId = part2.getParts_id();
                        resetPaging();
                        loadStorageParts();
                    }

                }
                break;
            case 3:
                // Only this case checks RESULT_OK; the row is replaced in place without a reload.
                if (resultCode == RESULT_OK) {
                    UserStorage storage = (UserStorage) data.getSerializableExtra("update_data");
                    // A missing position extra defaults to 0.
                    int position = data.getIntExtra("position", 0);
                    storageList.set(position, storage);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    protected void initData() {
        // initFooter must run before initAdapter, because the footer view is added to the list
        // there; the first load comes last, once the adapter exists.
        initPriceFilter();
        initSearch();
        initPopup();
        initDeleteDialog();
        initFooter();
        initAdapter();
        loadStorageParts();
    }

    /**
     * 初始化价格筛选器
     */
    private void initPriceFilter() {
        // 默认选中原价
        priceRadioGroup.check(R.id.original_price);
        // The listener is attached after the default check, so setting the default does not fire
        // SourceCheckedListener.
        priceRadioGroup.setOnCheckedChangeListener(new SourceCheckedListener(this));
    }

    /**
     * 初始化搜索
     */
    private void initSearch() {
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * 初始化弹窗
     */
    private void initPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_storage_model3,
                null);
        ListView model3List = (ListView)
                contentView.findViewById(R.id.model3_list);
        modelNames = new ArrayList<String>();
        popupAdapter = new UserStorageModelAdapter(this, modelNames);
        model3List.setAdapter(popupAdapter);

        ((TextView) contentView.findViewById(R.id.ok)).setOnClickListener(new DismissPopupClickListener(this));

        // The popup takes 90% of the screen width and half the height: a 1080x1920 screen gives
        // 972x960.
        int width = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
        int height = (int) (ScreenUtils.getScreenHeight(this) * 0.5);

        popupWindow = new PopupWindow(this);
        //可获取焦点
        popupWindow.setFocusable(true);
        //可响应触摸
        popupWindow.setTouchable(true);
        //允许点击外部退出
        popupWindow.setOutsideTouchable(true);
        //透明背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //宽高
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);

        popupWindow.setContentView(contentView);

        // 弹窗消失监听
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    /**
     * 初始化删除配件库存确认弹窗
     */
    private void initDeleteDialog() {
        // 删除提示弹窗
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("是否删除这条配件信息？");
        // 确认按钮
        builder.setPositiveButton("确定", new ConfirmDeleteClickListener(this));
        //点击取消 按钮
        builder.setNegativeButton("取消", new CancelDialogClickListener(this));
        // Built once here and reused by every showDeleteDialog call.
        dialog = builder.create();/*用于创建但不显示*/
    }

    /*
     * 初始化底部加载更多按钮
     */
    private void initFooter() {
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_load_more,
                null);
        // 加载更多
        loadMoreView = (FrameLayout) footerView.findViewById(R.id.load_more);
        loadMoreHint = (TextView) footerView.findViewById(R.id.load_more_hint);
        // Tapping the footer runs RefreshClickListener.
        loadMoreView.setOnClickListener(new RefreshClickListener(this));
    }

    private void initAdapter() {
        // 用于展示的库存数据列表
        storageList = new ArrayList<UserStorage>();
        // 更新勾选状态
        checkedMap = new HashMap<Integer, Boolean>();
        for (int i = 0; i < storageList.size(); i++) {
            checkedMap.put(i, false);
        }
        adapter = new UserStorageAdapter(this);
        //添加尾页（加载更多）
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
    }

    /**
     * 按当前筛选条件分页查询库存配件
     */
    final void loadStorageParts() {
        // Without a stored user id, the login screen opens and nothing is fetched.
        String memberId = UserPrefs.getUserId();
        if (StringUtils.isEmpty(memberId)) {
            LoginActivity_.builder(this).start();
        } else {
            String title = searchInput.getText().toString().trim();
            new RequestBuilder()
                    .setUrl("http://api.partshop.example/AppBV3/Seller/getStoreParts.html")
                    .addParam("memberId", memberId)
                    .addParam("brandId", brandId)
                    .addParam("carModelId", carModelId)
                    .addParam("carPartsId", carPartsId)
                    .addParam("keyword", title)
                    .addParam("pageNo", String.valueOf(pageNo))
                    .addParam("pageSize", "10")
                    .startGet(new UserStorageResultCallback(this));
        }

    }

    /**
     * 打开平台配件
     */
    protected void openPlatformStorage() {
        // finish runs first, so this screen leaves the back stack when the platform storage screen
        // opens.
        finish();
        PlatformStorageActivity_.intentBuilder(this).start();
    }

    /**
     * 点击打开选择车型
     */
    protected void chooseModel() {
        // Request code 1 must match case 1 in onActivityResult.
        ModelSelectActivity_
                .intentBuilder(UserStorageActivity.this)
                .startForResult(1);
    }

    /**
     * 点击打开选择配件
     */
    protected void choosePart() {
        // Request code 2 must match case 2 in onActivityResult.
        PartSelectActivity_
                .intentBuilder(UserStorageActivity.this)
                .startForResult(2);
    }

}
