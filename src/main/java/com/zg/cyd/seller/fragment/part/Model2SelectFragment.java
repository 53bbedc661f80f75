/*
 * Model picker fragment that stays empty until the host calls loadModels with a brand. loadModels
 * then shows the loading view and requests that brand's models. The callback fills models and
 * switches to the list or the empty view. A tap reports the brand and the chosen model together to
 * the host's listener.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class Model2SelectFragment extends BaseFragment
{

    public Model2SelectFragment()
    {
    }

    private void initAdapter()
    {
        models = new ArrayList<>();
        adapter = new Model2SelectAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new Model2ItemClickListener(this));
    }

    final void showList()
    {
        // 0 is View.VISIBLE and 8 is View.GONE. This method and showEmpty each leave exactly one
        // of the three views visible.
        listView.setVisibility(0);
        noDataView.setVisibility(8);
        loadingView.setVisibility(8);
    }

    final void showEmpty()
    {
        listView.setVisibility(8);
        noDataView.setVisibility(0);
        loadingView.setVisibility(8);
    }

    protected void initViews()
    {
        initAdapter();
    }

    public void loadModels(Model1 model1)
    {
        // The brand is kept so the click listener can report it along with the chosen model.
        selectedModel1 = model1;
        // This needs the views to be bound already. Called before onViewChanged, loadingView is
        // still null.
        loadingView.setVisibility(0);
        (new RequestBuilder()).setUrl("http://api.partseller.example/AppBV3/Seller/getCarModel.html").addParam("isNeedOther", "1").addParam("brandId", model1.getCar_brand_id()).startGet(new Model2ModelCallback(this));
    }

    /**
     * The listener receives both the brand and the model, unlike the brand fragment's single-value
     * listener.
     */
    public void setOnModel2SelectListener(Model1Model2SelectListener model1model2selectlistener)
    {
        listener = model1model2selectlistener;
    }

    protected FrameLayout loadingView;
    protected FrameLayout noDataView;
    protected ListView listView;
    List<Model2> models;
    Model2SelectAdapter adapter;
    Model1Model2SelectListener listener;
    Model1 selectedModel1;
}
