/*
 * Receives the demand-list response for BuyOrderActivity and reports the outcome to that
 * activity's list controller. It passes refresh so the controller knows whether a first page or a
 * further page finished. On success, the returned items and total count also go to updateListFor.
 */
package com.zg.cyd.seller.activity.order;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DemandListCallback extends ResultCallback<DemandResult> {
    final BuyOrderActivity activity;
    final boolean refresh;

    DemandListCallback(BuyOrderActivity orderActivity, boolean refresh) {
        super();
        this.activity = orderActivity;
        this.refresh = refresh;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        // A failure reports false and leaves the list items as they were.
        this.activity.listController.handleResult(this.refresh, false);
    }

    @Override
    public void onSuccess(DemandResult result) {
        this.activity.listController.handleResult(this.refresh, true);
        BuyOrderActivity.updateListFor(this.activity, result.getData(), this.refresh, result.getTotal_count());
    }
}
