/*
 * Second level of the brand search: shows the car models of one brand. setBrand stores the brand's
 * id, name and picture, shows the loading view and requests the models. CarModelCallback then
 * fills models and the adapter, and a row tap goes through CarModelClickListener to the
 * SelectionListener. The views must already be bound when setBrand runs, because it uses
 * loadingView at once.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandCategoryFragment extends BaseFragment {

    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;

    protected LinearLayout loadingView;
    protected TextView noDataView;

    /**
     * CarModelCallback replaces this list on each response. CarModelClickListener indexes into it
     * by row position, so it must match what the adapter shows.
     */
    List<Model2> models;


    SelectionListener listener;
    String brandName;
    String brandId;
    String brandPic;

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        models = new ArrayList<Model2>();
        adapter = new CarModelAdapter(this, getActivity(), models, R.layout.item_single_textview_sample);
        recyclerView.setAdapter(adapter);
    }

    private void loadModels() {
        newRequest()
                .url("http://api.sellerapp.example/AppBV3/Seller/getCarModel.html")
                .param("brandId", brandId)
                .execute(new CarModelCallback(this));
    }

    final void showList() {
        recyclerView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    protected void initViews() {
        initRecycler();
    }

    /**
     * Reports isAllSelected as true with an empty image URL. Nothing happens when no listener is
     * set.
     */
    protected void onSelectAll() {
        if (listener != null) {
            listener.onSelected(true, null, brandName, brandId, brandName, "");
        }
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setBrand(BrandDetail brand) {
        this.brandId = brand.getCar_brand_id();
        this.brandName = brand.getCar_brand_name();
        this.brandPic = brand.getCar_brand_pic();
        // The loading view is shown before the request, and showList or showEmpty hides it again
        // when the callback finishes.
        loadingView.setVisibility(View.VISIBLE);
        loadModels();
    }
}
