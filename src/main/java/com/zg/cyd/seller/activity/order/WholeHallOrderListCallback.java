package com.zg.cyd.seller.activity.order;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class WholeHallOrderListCallback extends RecyclerLayoutBase {
    final WholeHallOrderActivity activity;

    WholeHallOrderListCallback(WholeHallOrderActivity activity,
                               Activity context,
                               int recyclerId) {
        super(context, recyclerId);
        this.activity = activity;
    }

    /**
     * loadData asks loadOrders for a refresh load. loadMoreData asks for a non-refresh load when the
     * list end is reached.
     */
    @Override
    public void loadData() {
        WholeHallOrderActivity.loadOrdersFor(activity, true);
    }

    @Override
    public void loadMoreData() {
        WholeHallOrderActivity.loadOrdersFor(activity, false);
    }
}
