/*
 * Tracks the code-verification request from VerifyAuthCodeFragment. While it runs, the submit
 * button is disabled and relabeled, and the dialog is shown; afterwards both are restored. On
 * success, a toast appears and event code 5 is sent with a Bundle holding the fragment's
 * actionType and phone.
 */
package com.zg.cyd.seller.fragment.login;

import android.os.Bundle;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class ValidateCodeCallback extends ResultCallback<Result> {
    final VerifyAuthCodeFragment fragment;

    ValidateCodeCallback(VerifyAuthCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        fragment.submitButton.setEnabled(true);
        fragment.submitButton.setText("提交");
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        fragment.submitButton.setEnabled(false);
        fragment.submitButton.setText("验证中...");
        fragment.progressDialog.setMessage("验证中...");
        fragment.progressDialog.show();
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast("手机验证成功");

        // A receiver must read the values under the keys verify_auth_code_type_key and
        // verify_auth_code_phone_key.
        Bundle bundle = new Bundle();
        bundle.putInt("verify_auth_code_type_key", fragment.actionType);
        bundle.putString("verify_auth_code_phone_key", fragment.phone);
        EventSender.getInstance().send(5, bundle);
    }
}
