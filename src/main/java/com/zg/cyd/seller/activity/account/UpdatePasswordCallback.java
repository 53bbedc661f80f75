/*
 * Handles the change-password response for UpdatePasswordActivity. A loading dialog brackets the
 * request, and on success the user is told to log in again and is sent to the login screen.
 */
package com.zg.cyd.seller.activity.account;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class UpdatePasswordCallback extends ResultCallback<Result> {
    final UpdatePasswordActivity activity;

    UpdatePasswordCallback(UpdatePasswordActivity activity) {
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
        // The toast says the password was changed and asks the user to log in again.
        ToastUtils.showToast("修改密码成功,请重新登录");

        // Main starts first and login second, so the login screen ends up above main.
        MainActivity_.createIntentBuilder(activity).start();
        LoginActivity_.builder(activity).start();
    }
}
