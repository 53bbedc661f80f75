/*
 * Screen where the user enters the SMS code sent to phone. With actionType 2 it requests a code
 * itself on start and hides the phone row; otherwise it shows the phone and starts the countdown
 * right away. Submitting checks that the field is not empty and asks the server through
 * ValidateCodeCallback. Tapping the time label resends a code through SendAuthCodeCallback, whose
 * success restarts the countdown. countdown, handler and countdownRunnable are shared with
 * CountdownRunnable.
 */
package com.zg.cyd.seller.fragment.login;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 验证验证码
 */
public class VerifyAuthCodeFragment extends BaseFragment {

    String phone;
    int actionType = 0;  //操作类型 0注册，1找回密码,2更换手机号

    Button submitButton;  //提交按钮
    EditText authCodeEdit;  //验证码输入框
    LinearLayout phoneLayout;
    TextView hintTextView;  //已发送验证码提醒
    TextView phoneNumTextView;  //手机号
    TextView timeTextView;  //获取验证码/重新获取验证码

    LoadingDialog progressDialog;

    /**
     * Seconds left before a resend; CountdownRunnable lowers it and resets it to 60 once it drops
     * below zero.
     */
    int countdown = 60;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * countdown runs on that thread.
     */
    Handler handler = new Handler();
    Runnable countdownRunnable = new CountdownRunnable(this);

    protected void initView() {
        progressDialog = new LoadingDialog(activity);

        if(actionType==2){
            sendAuthCode();  //获取验证码
            // The hint stays blank until SendAuthCodeCallback fills it with the masked phone.
            hintTextView.setText("");
            phoneLayout.setVisibility(View.GONE);
        }else{
            phoneLayout.setVisibility(View.VISIBLE);
            phoneNumTextView.setText(phone);
            phoneNumTextView.setEnabled(false);

            //开始倒计时
            handler.postDelayed(countdownRunnable, 0);
        }
    }


    protected void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_submit:  //提交
                if(validateCode()){  //验证输入的验证码
                    verifyCode();
                }
                break;
            case R.id.tv_auth_code_time:  //获取验证码/重新获取验证码
                // While the countdown runs, CountdownRunnable disables this label, so a resend is
                // only possible once the countdown has reset.
                sendAuthCode();
                break;
            default:
                break;
        }
    }




    /**
     * 验证输入的验证码
     */
    private boolean validateCode(){
        boolean valid = true;

        if(StringUtils.isEmpty(authCodeEdit.getText().toString())){
            valid = false;
            authCodeEdit.requestFocus();
            authCodeEdit.setError("请输入验证码");
        }
        return valid;
    }


    /**
     * 验证验证码
     */
    private void verifyCode(){
        final String code = authCodeEdit.getText().toString();

        //验证验证码
        newRequest()
                .url("http://api.seller.example/AppBV3/Seller/validateSmsCode.html")
                .addParam("mobilePhone",phone)
                .addParam("smsCode",code)
                .get(new ValidateCodeCallback(this));

    }


    /**
     * 发送验证码
     */
    private void sendAuthCode() {
        //获取验证码
        newRequest()
                .url("http://api.seller.example/AppBV3/Seller/getSmsCode.html")
                .addParam("mobilePhone",phone)
                .get(new SendAuthCodeCallback(this));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(progressDialog!= null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
