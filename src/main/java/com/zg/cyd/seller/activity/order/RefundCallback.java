/*
 * Handles the response to a request sent from OrderRefundActivity. The loading dialog is shown
 * before the request and dismissed after it. On success it shows a toast built from the activity's
 * title, sends events 13 and 19, and closes the screen.
 */
package com.zg.cyd.seller.activity.order;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class RefundCallback extends ResultCallback<Result> {
    final OrderRefundActivity activity;

    RefundCallback(OrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("申请" + activity.title + "成功");
        EventSender.getInstance().send(13, null);
        EventSender.getInstance().send(19, null);
        activity.finish();
    }
}
