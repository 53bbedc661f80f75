package com.zg.cyd.seller.fragment.seller;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class SellerDoneLoadingListener extends RecyclerLayoutBase {

    final SellerDoneFragment fragment;

    SellerDoneLoadingListener(SellerDoneFragment fragment, Activity activity, int refreshLayoutId) {
        super(activity, refreshLayoutId);
        this.fragment = fragment;
    }

    /**
     * Both paging hooks go to requestOrders and differ only in the flag: true here, false from
     * loadMoreData.
     */
    @Override
    public void loadData() {
        fragment.requestOrders(true);
    }

    @Override
    public void loadMoreData() {
        fragment.requestOrders(false);
    }
}
