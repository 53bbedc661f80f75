/*
 * When the auth form is submitted successfully, shows a success toast and then closes
 * AuthWriteActivity.
 */
package com.zg.cyd.seller.activity.auth;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class AuthSubmitCallback extends ResultCallback<Result> {

    final AuthWriteActivity activity;

    AuthSubmitCallback(AuthWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("提交认证成功");

        // This class closes the screen only on success, so the form stays open on any other
        // outcome.
        activity.finish();
    }
}
