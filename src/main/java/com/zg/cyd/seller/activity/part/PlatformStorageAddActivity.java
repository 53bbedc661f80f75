/*
 * Lets a seller pick a car model and a part category, tick the sub-models the part fits, and
 * submit a new platform storage entry. Model choices come back through request code 1 and part
 * choices through request code 2. Only when all four selections are set does the selection panel
 * appear and the sub-model list load for the chosen model. showCarModels fills modelList and gives
 * checkedMap one false entry per row index, and validateAndFill later reads the two together by
 * index. initData must run first, because it creates the list, the map and the adapter that every
 * later step uses.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平台配件库存：选择新增平台配件库存的车型和配件分类
 */
public class PlatformStorageAddActivity extends BaseActivity {

    protected TextView partNameView;
    protected TextView modelNameView;
    protected ListView listView;
    protected EditText partNameInput;
    protected EditText partCodeInput;
    protected LinearLayout selectedInfoLayout;
    protected TextView addButton;
    protected FrameLayout loadingView;
    protected FrameLayout noDataView;

    private Model1 selectedModel1;
    private Model2 selectedModel2;
    private Part1 selectedPart1;
    private Part2 selectedPart2;

    List<Model3> modelList;
    HashMap<Integer, Boolean> checkedMap;
    private PlatformModelAdapter adapter;

    /**
     * 选择车型、配件——返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 matches chooseModel's startForResult(1) and code 2 matches choosePart's;
        // resultCode is not checked, and when data is null the earlier selection is kept.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Both fields are assigned before the null check, so a missing extra leaves
                    // that field null; validateAndFill then refuses to submit.
                    selectedModel1 = (Model1) data.getSerializableExtra("model1");
                    selectedModel2 = (Model2) data.getSerializableExtra("model2");

                    if (selectedModel1 != null && selectedModel2 != null) {
                        // The label joins brand and model with '>': brand "A" with model "B" shows
                        // "A>B".
                        String modelName = selectedModel1.getCar_brand_name() + ">" + selectedModel2.getCar_model_name();

                        modelNameView.setText(modelName);

                        // A new model pair re-runs the panel check, which refetches sub-models for
                        // the new model once all four selections are set.
                        updateSelectionPanel();
                    }

                }
                break;
            case 2:
                if (data != null) {
                    selectedPart1 = (Part1) data.getSerializableExtra("part1");
                    selectedPart2 = (Part2) data.getSerializableExtra("part2");

                    if (selectedPart1 != null && selectedPart2 != null) {
                        String modelName = selectedPart1.getCar_parts_name() + ">" + selectedPart2.getParts_name();

                        partNameView.setText(modelName);

                        updateSelectionPanel();
                    }

                }
                break;
        }
    }

    protected void initData() {
        initList();
    }

    /**
     * 显示适用车型的列表
     */
    void showCarModels(Model3Result result) {
        // Clearing first means the empty paths leave no checked rows, so validateAndFill counts
        // zero and asks for a model.
        checkedMap.clear();
        if (result == null) {
            showEmptyState();
        } else {
            modelList = result.getData();
            if (modelList == null || modelList.size() <= 0) {
                showEmptyState();
            } else {
                // 更新勾选状态
                for (int i = 0; i < modelList.size(); i++) {
                    // Keys run from 0 to size-1, one per row in modelList, and validateAndFill
                    // looks them up by those indices.
                    checkedMap.put(i, false);
                }
                showList();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 添加平台配件库存
     */
    protected void addPartsCodeDetail() {
        // The request is sent only when validateAndFill returns true, and only then is the map
        // filled.
        HashMap<String, String> params = new HashMap<String, String>();
        if (validateAndFill(params)) {
            // 可以提交
            new RequestBuilder()
                    .setUrl("http://api.partshop.example/AppBV3/Seller/addPartsCodeDetail.html")
                    .addParams(params)
                    .startUpload(new PlatformStorageSuccessCallback(this));
        }
    }

    /**
     * Returns true only if a user id is stored, both inputs are non-blank after trimming, at least
     * one row is checked and all four selections are set. It stops at the first failure, which
     * shows a toast or opens login, and leaves the map untouched.
     */
    private boolean validateAndFill(Map<String, String> map) {
        boolean success = false;

        String memberId = UserPrefs.getUserId();

        if (StringUtils.isEmpty(memberId)) {
            // With no user id the login screen opens, no toast is shown and false is returned.
            LoginActivity_.builder(this).start();
        } else {
            String title = partNameInput.getText().toString().trim();

            if (StringUtils.isEmpty(title)) {
                ToastUtils.showToast("配件名不能为空");
            } else {
                String code = partCodeInput.getText().toString().trim();

                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showToast("配件编码不能为空");
                } else {
                    StringBuilder builder = new StringBuilder();

                    // 统计并拼接选中的适用车型
                    int count = 0;
                    // Relies on the map holding contiguous keys from 0, as showCarModels puts
                    // them.
                    for (int i = 0; i < checkedMap.size(); i++) {
                        if (checkedMap.get(i)) {
                            count++;
                            // Checked rows 0 and 2 named "X" and "Z" build "X#Z#", and the trim
                            // below turns that into "X#Z".
                            builder.append(modelList.get(i).getCar_sub_model_name());
                            builder.append("#");
                        }
                    }
                    // 最终适用车型（如果有的话）
                    String useableCar = builder.toString();
                    // The guard keeps substring from running on an empty string when no row is
                    // checked.
                    if (useableCar.length() > 0) {
                        useableCar = useableCar.substring(0, useableCar.length() - 1);
                    }

                    // The row count is tested before the four selections, so with no list loaded
                    // the user sees the model message.
                    if (count == 0) {
                        ToastUtils.showToast("请至少选择一款适用车型");
                    } else if (selectedModel1 == null || selectedModel2 == null || selectedPart1 == null || selectedPart2 == null) {
                        ToastUtils.showToast("请选择车型和配件");
                    } else {
                        // The keys are the form fields the server reads; useable_car carries the
                        // '#'-joined names.
                        map.put("memberId", memberId);
                        map.put("parts_title", title);
                        map.put("parts_code", code);
                        map.put("car_brand_id", selectedModel1.getCar_brand_id());
                        map.put("car_brand_name", selectedModel1.getCar_brand_name());
                        map.put("car_model_id", selectedModel2.getCar_model_id());
                        map.put("car_model_name", selectedModel2.getCar_model_name());
                        map.put("car_parts_parent_id", selectedPart1.getCar_parts_id());
                        map.put("car_parts_parent_name", selectedPart1.getCar_parts_name());
                        map.put("car_parts_id", selectedPart2.getParts_id());
                        map.put("car_parts_name", selectedPart2.getParts_name());
                        map.put("useable_car", useableCar);
                        success = true;
                    }

                }
            }
        }

        return success;
    }

    /**
     * 初始化数据列表
     */
    private void initList() {
        // Creates the list and map shared by showCarModels and validateAndFill, and binds the
        // adapter to listView, which must already be set.
        modelList = new ArrayList<Model3>();
        // 更新勾选状态
        checkedMap = new HashMap<Integer, Boolean>();
        for (int i = 0; i < modelList.size(); i++) {
            checkedMap.put(i, false);
        }
        adapter = new PlatformModelAdapter(this);
        listView.setAdapter(adapter);
    }

    /**
     * 加载车型列表
     */
    private void loadCarSubModels() {
        // Only updateSelectionPanel calls this, after checking that all four selections are set,
        // so selectedModel2 is non-null here; PlatformStorageResultCallback receives the result.
        new RequestBuilder()
                .setUrl("http://api.partshop.example/AppBV3/Seller/getCarSubModel.html")
                .addParam("modelId", selectedModel2.getCar_model_id())
                .startUpload(new PlatformStorageResultCallback(this));
    }

    /**
     * 展示数据列表
     */
    private void showList() {
        // Exactly one of the list and the no-data view is shown, and the loading view is hidden in
        // both states.
        listView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 没有数据：使用默认图
     */
    final void showEmptyState() {
        listView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * 更新选择样式
     */
    private void updateSelectionPanel() {
        // The panel shows only when both pairs are complete; otherwise it is hidden and nothing is
        // fetched.
        if (selectedModel1 == null || selectedModel2 == null || selectedPart1 == null || selectedPart2 == null) {
            // 还有一个未选，不展示布局
            selectedInfoLayout.setVisibility(View.GONE);
        } else {
            // 配件选择完毕
            selectedInfoLayout.setVisibility(View.VISIBLE);
            // 加载适用车型
            loadCarSubModels();
        }
    }

    /**
     * 点击选择车型
     */
    protected void chooseModel() {
        // Request code 1 must match case 1 in onActivityResult.
        ModelSelectActivity_
                .intentBuilder(PlatformStorageAddActivity.this)
                .startForResult(1);
    }

    /**
     * 点击选择配件
     */
    protected void choosePart() {
        // Request code 2 must match case 2 in onActivityResult.
        PartSelectActivity_
                .intentBuilder(PlatformStorageAddActivity.this)
                .startForResult(2);
    }

}
