/*
 * Handles the SMS-code request made by VerifyAuthCodeFragment. The dialog shows for the length of
 * the request, a failure closes the hosting activity, and success starts the resend countdown.
 */
package com.zg.cyd.seller.fragment.login;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.ToastUtils;

class SendAuthCodeCallback extends ResultCallback<Result> {
    final VerifyAuthCodeFragment fragment;

    SendAuthCodeCallback(VerifyAuthCodeFragment fragment) {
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
        fragment.progressDialog.setMessage("获取验证码中...");
        fragment.progressDialog.show();
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);

        // Any error ends the whole hosting activity, not just this fragment.
        fragment.activity.finish();
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast("获取验证码成功");
        // Only in actionType 2 does the hint get the masked phone; initView cleared the hint and
        // hid the phone row for that mode.
        if(fragment.actionType == 2){
            fragment.hintTextView.setText("当前手机号验证\n已发送验证码到"+ FormatUtils.maskPhone(fragment.phone));
        }
        //开始倒计时
        fragment.handler.postDelayed(fragment.countdownRunnable, 0);
    }
}
