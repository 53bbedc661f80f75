/*
 * Ties a ResultCallback's lifecycle to one CheckEvaluateActivity, keeping no state besides that
 * reference.
 */
package com.zg.cyd.seller.activity.buy;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.NeedCommentResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

/**
 * Passes the NeedCommentResult data to showEvaluate, showing the activity's loading dialog from
 * onBefore to onAfter.
 */
class NeedCommentCallback extends ResultCallback<NeedCommentResult> {
    final CheckEvaluateActivity activity;

    NeedCommentCallback(CheckEvaluateActivity activity) {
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
        // super runs first in both hooks, so the base class acts before the dialog changes.
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(NeedCommentResult response) {
        // The data object is passed to showEvaluate as is, with no null check.
        activity.showEvaluate(response.getData());
    }
}
