/*
 * Handles the phone-binding request for BindingPhoneActivity. The activity's loading dialog is
 * shown before the request and dismissed after it, and on success a toast is followed by closing
 * the screen.
 */
package com.zg.cyd.seller.activity.account;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class BindingPhoneCallback extends ResultCallback<Result> {
    final BindingPhoneActivity activity;

    BindingPhoneCallback(BindingPhoneActivity activity) {
        // The activity's loadingDialog is read in both request hooks, so it must exist before the
        // request is sent.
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
        ToastUtils.showToast("绑定手机成功");
        activity.finish();
    }
}
