/*
 * Shows the sub-models of one car model in a list, fetched with a single request for modelId.
 * setupPage must run after the three views are bound, because it puts a new adapter on listView
 * and then starts the request. The callback hands the parsed response to handleResult, which shows
 * either the list or the no-data view and always hides the loading view.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class Model3Activity extends BaseActivity {
    protected FrameLayout noDataView;
    protected ListView listView;
    protected FrameLayout loadingView;

    // 车型Id，由父Activity提供
    protected String modelId;

    private Model3Adapter adapter;
    List<Model3> models;

    /**
     * A null result, a null data list and an empty data list all end in the no-data view.
     * Otherwise models is replaced by the response list before the adapter is told to redraw.
     */
    void handleResult(Model3Result result) {
        if (result == null) {
            showEmpty();
        } else {
            models = result.getData();
            if (models == null || models.size() <= 0) {
                showEmpty();
            } else {
                showList();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Must run before loadModels so that adapter exists when handleResult calls
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        models = new ArrayList<>();
        adapter = new Model3Adapter(this);
        listView.setAdapter(adapter);
    }

    protected void setupPage() {
        initAdapter();
        loadModels();
    }

    /**
     * Sends isNeedOther=1 and modelId as it stands when setupPage runs, so modelId must be set
     * before the views are bound.
     */
    private void loadModels() {
        new RequestBuilder().setUrl("http://api.partsmarket.example/AppBV3/Seller/getCarSubModel.html")
                .addParam("isNeedOther", "1").addParam("modelId", modelId)
                .startUpload(new Model3ResultCallback(this));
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

}
