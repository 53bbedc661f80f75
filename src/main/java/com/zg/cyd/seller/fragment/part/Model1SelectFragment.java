/*
 * Brand picker fragment. Once its views are bound, initViews sets up an empty list and adapter and
 * then requests the signed-in user's brands. The request's callback fills models and switches
 * between the list, empty and loading views. A tap on a row is handed to the select listener set
 * by the host.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Model1SelectFragment extends BaseFragment
{

    public Model1SelectFragment()
    {
    }

    private void initAdapter()
    {
        // Starts with an empty list so the adapter reports zero rows before the request returns.
        models = new ArrayList<>();
        adapter = new Model1BrandAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new Model1ItemClickListener(this));
    }

    private void loadBrands()
    {
        String s = UserPrefs.getUserId();
        // With no stored user id no request is sent, so no callback ever switches the views.
        if(!StringUtils.isEmpty(s))
        {
            (new RequestBuilder()).setUrl("http://api.partseller.example/AppBV3/Seller/getStoreJion.html").addParam("memberId", s).startGet(new Model1BrandCallback(this));
        }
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
        loadBrands();
    }

    public void setOnModelSelectListener(Model1SelectListener model1selectlistener)
    {
        listener = model1selectlistener;
    }

    protected FrameLayout loadingView;
    protected FrameLayout noDataView;
    protected ListView listView;
    List<Model1> models;
    Model1BrandAdapter adapter;
    Model1SelectListener listener;
}
