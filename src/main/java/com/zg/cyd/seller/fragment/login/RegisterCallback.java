/*
 * Tracks the registration request for SetPasswordFragment. Before the request, the dialog shows a
 * "Registering..." message and the button is disabled. Afterwards, the dialog closes and the
 * button is re-enabled with its register label. On success, a toast appears and event code 3 is
 * sent with no data.
 */
package com.zg.cyd.seller.fragment.login;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class RegisterCallback extends ResultCallback<Result> {
    final SetPasswordFragment fragment;

    RegisterCallback(SetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        fragment.progressDialog.dismiss();
        fragment.registerButton.setText("注册");
        fragment.registerButton.setEnabled(true);
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        fragment.progressDialog.show();
        fragment.progressDialog.setMessage("注册中...");
        fragment.registerButton.setEnabled(false);
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast("注册成功");

        EventSender.getInstance().send(3, null);
    }
}
