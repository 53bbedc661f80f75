/*
 * Tracks the SMS-code request from GetAuthCodeFragment. While it runs, the button is disabled and
 * relabeled; afterwards it is restored. On success, event code 2 is sent carrying the phone
 * number.
 */
package com.zg.cyd.seller.fragment.login;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class SendCodeCallback extends ResultCallback<Result> {
    final GetAuthCodeFragment fragment;
    final String phone;

    SendCodeCallback(GetAuthCodeFragment fragment, String phone) {
        this.fragment = fragment;
        // The phone is captured when the request is made, so later edits to the field don't change
        // what the event carries.
        this.phone = phone;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        fragment.progressDialog.dismiss();
        fragment.authCodeButton.setText("获取验证码");
        fragment.authCodeButton.setEnabled(true);
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        fragment.progressDialog.show();
        fragment.authCodeButton.setText("正在获取验证码...");
        fragment.authCodeButton.setEnabled(false);
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast("验证码发送成功");

        EventSender.getInstance().send(2, phone);
    }
}
