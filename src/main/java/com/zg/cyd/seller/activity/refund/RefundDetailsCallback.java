/*
 * Receives the refund details request for RefundDetailsActivity: a failure shows the no-data view,
 * while success stores the data, binds it and shows the content.
 */
package com.zg.cyd.seller.activity.refund;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.RefundOrderDetailsResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

//退款退货详情回调
class RefundDetailsCallback
        extends ResultCallback<RefundOrderDetailsResult> {
    final RefundDetailsActivity activity;

    RefundDetailsCallback(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.showNoData();
    }

    @Override
    public void onSuccess(RefundOrderDetailsResult refundOrderDetailsResult) {
        // Assigned before bindDetails and showContent; the order, seller, demand and handling
        // click listeners read activity.refundDetails when pressed.
        activity.refundDetails = refundOrderDetailsResult.getData();
        activity.bindDetails();
        activity.showContent();
    }
}
