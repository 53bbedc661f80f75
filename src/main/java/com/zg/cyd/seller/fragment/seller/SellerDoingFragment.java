/*
 * Pages through a seller's orders with state "2" into a RecyclerLayout. initView builds the layout
 * and refreshes it. The refresh listener calls requestOrders, which asks for a page of 10 for
 * sellerId and hands the flag to SellerDoingLoadCallback.
 */
package com.zg.cyd.seller.fragment.seller;

import android.support.v7.widget.LinearLayoutManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.SellerBuyAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.List;

public class SellerDoingFragment extends BaseFragment 
{
    protected String sellerId;
    RecyclerLayout pageLoader;
    private SellerBuyAdapter adapter;

    /**
     * The first call creates the adapter from list, whatever the flag. After that, true replaces
     * the items and false appends them. i is a total: with 25 orders, showEnd runs after the third
     * page of 10.
     */
    void showItems(List<SellerDetailsBuyDetails> list, boolean flag, int i)
    {
        if(adapter == null)
        {
            adapter = new SellerBuyAdapter(activity, list);
            pageLoader.setAdapter(adapter);
        }
        else
        if(flag)
            adapter.setItems(list);
        else
            adapter.addItems(list);
        if(adapter.getItemCount() >= i)
            pageLoader.showEnd();
    }

    void requestOrders(boolean flag)
    {
        (new RequestBuilder()).setUrl("http://api.carparts.example/AppBV3/Seller/getMerchantInfo.html").addParam("sellerId", sellerId).addParam("state", "2").addParam("pageNo", String.valueOf(pageLoader.getNextPage(flag))).addParam("pageSize", String.valueOf(10)).startGet(new SellerDoingLoadCallback(this, flag));
    }

    protected void initView()
    {
        pageLoader = new RecyclerLayout(new SellerDoingRefreshListener(this, activity, R.id.seller_doing_container));
        pageLoader.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        // The layout manager is set before refresh, because a RecyclerView lays out no rows
        // without one.
        pageLoader.refresh();
    }
}
