/*
 * Load hooks for the offer list that do nothing, because its data comes from the fragment's
 * arguments and refresh is switched off.
 */
package com.zg.cyd.seller.fragment.buy;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class BuyOfferListLoadCallback extends RecyclerLayoutBase {
    final BuyOfferListFragment fragment;

    BuyOfferListLoadCallback(BuyOfferListFragment fragment, Activity activity, int viewId) {
        super(activity, viewId);
        this.fragment = fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void loadMoreData() {

    }
}
