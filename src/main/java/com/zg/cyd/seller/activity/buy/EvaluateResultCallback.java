/*
 * Ties an evaluation request's lifecycle to EvaluateActivity. The loading dialog is shown before
 * the request and dismissed after it. On success a toast is shown, events 13 and then 14 are
 * posted, and the activity finishes.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class EvaluateResultCallback extends ResultCallback<Result> {

    final EvaluateActivity activity;

    EvaluateResultCallback(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("评价成功");
        EventSender.getInstance().send(13, null);
        EventSender.getInstance().send(14, null);
        activity.finish();
    }

}
