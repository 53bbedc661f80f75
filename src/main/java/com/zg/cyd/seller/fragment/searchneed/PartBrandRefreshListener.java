/*
 * Connects refresh and load-more on the container with the given id to the fragment's listHelper.
 * A refresh passes (true, true) and load-more passes (false, false).
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class PartBrandRefreshListener extends RecyclerLayoutBase
{
    final PartBrandFragment fragment;

    PartBrandRefreshListener(PartBrandFragment partbrandfragment, Activity activity, int i)
    {
        super(activity, i);
        fragment = partbrandfragment;
    }

    @Override
    public void loadData()
    {
        fragment.listHelper.handleResult(true, true);
    }

    @Override
    public void loadMoreData()
    {
        fragment.listHelper.handleResult(false, false);
    }
}
