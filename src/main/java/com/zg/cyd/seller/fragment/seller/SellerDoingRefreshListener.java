/*
 * Connects refresh and load-more on the container with the given id to SellerDoingFragment: a
 * refresh requests with flag true and load-more with flag false.
 */
package com.zg.cyd.seller.fragment.seller;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class SellerDoingRefreshListener extends RecyclerLayoutBase
{
    final SellerDoingFragment fragment;

    SellerDoingRefreshListener(SellerDoingFragment sellerdoingfragment, Activity activity, int i)
    {
        super(activity, i);
        fragment = sellerdoingfragment;
    }

    @Override
    public void loadData()
    {
        fragment.requestOrders(true);
    }

    @Override
    public void loadMoreData()
    {
        fragment.requestOrders(false);
    }
}
