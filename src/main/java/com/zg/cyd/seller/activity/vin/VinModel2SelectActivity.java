/*
 * Second step of a car selection: lists the models of a given brand, fetched over HTTP, and a tap
 * opens the sub-model screen. When that screen returns a sub-model, this one finishes with the
 * model and sub-model as its result. Leaving it any other way reports a canceled result.
 */
package com.zg.cyd.seller.activity.vin;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class VinModel2SelectActivity extends BaseActivity {

    protected Model1 brand;

    protected TextView brandNameView;

    protected ListView listView;

    protected FrameLayout noDataView;

    protected FrameLayout loadingView;

    /**
     * Shared with the adapter, the click listener and the result callback; the callback replaces
     * it wholesale.
     */
    List<Model2> models;

    private Model2Adapter adapter;

    Model2 selectedModel;

    protected void initViews() {
        brandNameView.setText(brand.getCar_brand_name());
        setupList();
        loadModels();
    }

    private void setupList() {
        models = new ArrayList<>();
        adapter = new Model2Adapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VinModel2ItemClickListener(this));
    }

    private void loadModels() {
        // Asks for the brand's models with isNeedOther set to 1; the reply arrives in
        // Model2ResultCallback.
        new RequestBuilder().setUrl("http://api.carparts.example/AppBV3/Seller/getCarModel.html")
                .addParam("brandId", brand.getCar_brand_id())
                .addParam("isNeedOther", "1")
                .startGet(new Model2ResultCallback(this));
    }

    final void refreshData() {
        // Null or empty data shows the no-data view; on either path the loading view is hidden.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from request 1 that carries data finishes this screen; backing out
        // of the sub-model screen returns a canceled result, so the list stays open.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            final Model3 selectedsubModel = (Model3) data.getSerializableExtra("model3");
            Intent intent = new Intent();
            intent.putExtra("model2", selectedModel);
            intent.putExtra("model3", selectedsubModel);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the cancel result before finishing so the caller gets an empty intent rather than
        // null data.
        setResult(RESULT_CANCELED,new Intent());
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press records a canceled result; a later setResult with RESULT_OK in
        // onActivityResult replaces it.
        setResult(RESULT_CANCELED,new Intent());
        return super.onKeyDown(keyCode, event);
    }
}
