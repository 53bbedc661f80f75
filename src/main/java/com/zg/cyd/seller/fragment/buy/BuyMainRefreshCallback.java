/*
 * Connects the list layout's load hooks to BuyMainFragment: a full load requests with
 * pullToRefresh true, and loading more requests with false.
 */
package com.zg.cyd.seller.fragment.buy;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class BuyMainRefreshCallback extends RecyclerLayoutBase {
    final BuyMainFragment fragment;

    BuyMainRefreshCallback(BuyMainFragment fragment, Activity activity, int viewId) {
        super(activity, viewId);
        this.fragment = fragment;
    }

    @Override
    public void loadData() {
        fragment.requestDemands(true);
    }

    @Override
    public void loadMoreData() {
        fragment.requestDemands(false);
    }
}
