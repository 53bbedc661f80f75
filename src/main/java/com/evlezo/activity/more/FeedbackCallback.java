/*
 * Drives the UI around the feedback submit request. The loading dialog is shown in onBefore and
 * hidden in onAfter, and on success a toast confirms the submission and FeedbackActivity closes.
 */
package com.evlezo.activity.more;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class FeedbackCallback extends ResultCallback<Result> {

    final FeedbackActivity activity;

    FeedbackCallback(FeedbackActivity activity) {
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
        // Shown here and dismissed again in onAfter.
        activity.loadingDialog.show();
    }

    /**
     * Only success is overridden here, so failures get whatever ResultCallback does by default.
     */
    @Override
    public void onSuccess(Result data) {
        // The toast says the feedback was submitted successfully.
        ToastUtils.showToast("意见反馈成功");
        activity.finish();
    }

}
