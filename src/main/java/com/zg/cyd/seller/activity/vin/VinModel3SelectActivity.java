/*
 * Lists the sub-models of a given model, fetched over HTTP, under a title passed in by the caller;
 * the click listener returns the chosen one as the result. Title and parentModel must be set
 * before initViews, which reads both. Back keeps the platform's default canceled result, which
 * VinModel2SelectActivity ignores.
 */
package com.zg.cyd.seller.activity.vin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class VinModel3SelectActivity extends BaseActivity {

    protected String title;

    protected TextView nameView;

    protected ListView listView;

    protected FrameLayout noDataView;

    protected FrameLayout loadingView;

    List<Model3> models;
    private Model3Adapter adapter;
    /**
     * Comes from the model2 extra; loadSubModels reads its id.
     */
    protected Model2 parentModel;

    protected void initViews() {
        nameView.setText(title);
        setupList();
        loadSubModels();
    }

    private void setupList() {
        models = new ArrayList<>();
        adapter = new Model3Adapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VinModel3ItemClickListener(this));
    }

    private void loadSubModels() {
        // The reply lands in Model3ResultCallback, which replaces models and calls refreshData.
        new RequestBuilder().setUrl("http://api.carparts.example/AppBV3/Seller/getCarSubModel.html")
                .addParam("modelId", parentModel.getCar_model_id())
                .addParam("isNeedOther","1")
                .startGet(new Model3ResultCallback(this));
    }

    final void refreshData() {
        // A null or empty list shows the no-data view instead; both paths hide the loading view.
        if (models != null && models.size() > 0) {
            showList();
            adapter.notifyDataSetChanged();
        } else {
            showNoData();
        }
    }

    private void showList() {
        listView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    private void showNoData() {
        listView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }
}
