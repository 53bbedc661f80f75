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
     * loadData asks loadOrders for a refresh load. showEnd asks for a non-refresh load when the
     * list end is reached.
     */
    @Override
    public void loadData() {
        WholeHallOrderActivity.loadOrders(activity, true);
    }

    @Override
    public void showEnd() {
        WholeHallOrderActivity.loadOrders(activity, false);
    }
}
