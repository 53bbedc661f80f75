/*
 * Handles the reply to the phone-registration check for GetAuthCodeFragment. The loading dialog is
 * shown before the request and dismissed after it. On success, the server's result code is read
 * against the fragment's actionType to decide whether to send an SMS code or show a toast.
 */
package com.zg.cyd.seller.fragment.login;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class CheckPhoneCallback extends ResultCallback<Result> {
    final GetAuthCodeFragment fragment;

    CheckPhoneCallback(GetAuthCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        fragment.progressDialog.show();
    }

    @Override
    public void onSuccess(Result response) {
        // Any actionType other than 1 takes the registration branch; onViewClick only starts this
        // check for 0 and 1.
        if(fragment.actionType == 1){  //找回密码
            if(response.getResult() == 1){  //手机号未注册
                ToastUtils.showToast("该手机号未注册");
            }else{
                fragment.sendAuthCode();  //发送验证码
            }
        }else{  //注册
            if(response.getResult() == 1){  //手机号未注册
                fragment.sendAuthCode();  //发送验证码
            }else{
                ToastUtils.showToast("该手机号已注册");
            }
        }
    }
}
