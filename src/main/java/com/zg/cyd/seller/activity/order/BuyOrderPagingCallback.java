package com.zg.cyd.seller.activity.order;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

/**
 * Sends the list's pull-to-refresh and load-more events to BuyOrderActivity's order loading.
 */
class BuyOrderPagingCallback extends RecyclerLayoutBase {
    final BuyOrderActivity activity;

    BuyOrderPagingCallback(BuyOrderActivity orderActivity, Activity hostActivity, int viewId) {
        super(hostActivity, viewId);
        this.activity = orderActivity;
    }

    @Override
    public void loadData() {
        // true restarts from the first page. false in loadMoreData asks for the next page.
        BuyOrderActivity.loadOrdersFor(this.activity, true);
    }

    @Override
    public void loadMoreData() {
        BuyOrderActivity.loadOrdersFor(this.activity, false);
    }
}
