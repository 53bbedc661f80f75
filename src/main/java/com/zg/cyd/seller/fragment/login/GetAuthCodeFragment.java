/*
 * Screen where the user enters a phone number to receive an SMS code. A click on the get-code
 * button validates the number and asks the server, through CheckPhoneCallback, whether it is
 * registered. That callback calls sendAuthCode when the answer fits actionType, and
 * SendCodeCallback then reports success through an event carrying the phone. The views and
 * actionType are filled in by the subclass before initView runs.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 获取验证码
 */
public class GetAuthCodeFragment extends BaseFragment {

    int actionType = 0;  //操作类型 0注册，1找回密码,2更换手机号

    EditText phoneEdit;
    Button authCodeButton;

    LoadingDialog progressDialog;

    protected void initView() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setDismissable(false);  //不可取消

        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    }

    /**
     * 获取验证码
     */
    protected void onViewClick(View view) {
        if(view.getId() == R.id.btn_get_auth_code){
            if(validatePhone()){
                // For actionType 2 a valid number does nothing here.
                if(actionType==1||actionType==0){  //注册、找回密码，需要验证手机号是否已注册
                    checkPhoneRegistered();
                }
            }
        }
    }



    /**
     * 验证输入的手机号
     */
    private boolean validatePhone(){
        String phone = phoneEdit.getText().toString();
        // An empty or malformed number focuses the field and shows an inline error, and no request
        // is sent.
        if(StringUtils.isEmpty(phone) || !StringUtils.isValidPhone(phone)) {
            phoneEdit.requestFocus();
            phoneEdit.setError("请输入正确的手机号");
            return false;
        }
        return true;
    }


    /**
     * 验证手机是否已注册
     */
    private void checkPhoneRegistered() {
        final String phone = phoneEdit.getText().toString();

        newRequest()
                .url("http://api.seller.example/AppBV3/Seller/checkMobileIsReg.html")
                .addParam("mobilePhone",phone)
                .get(new CheckPhoneCallback(this));

    }



    /**
     * 发送验证码
     */
    final void sendAuthCode(){
        final String phone = phoneEdit.getText().toString();
        newRequest()
                .url("http://api.seller.example/AppBV3/Seller/getSmsCode.html")
                .addParam("mobilePhone",phone)
                .get(new SendCodeCallback(this, phone));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog may still be showing if the view goes away mid-request; the null check covers
        // initView never having run.
        if(progressDialog!= null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
