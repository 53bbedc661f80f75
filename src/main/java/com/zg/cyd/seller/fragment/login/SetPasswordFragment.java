/*
 * Final step of registration or password recovery: the user types a password twice, plus an
 * optional invite code when registering. actionType and phone come from the arguments. When
 * actionType is 1, initView relabels the button and hides the invite row, and a click picks
 * resetPassword over register. validateInput gates both requests, and RegisterCallback or
 * ResetPasswordCallback drive the dialog and the button while the request runs.
 */
package com.zg.cyd.seller.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 创建新密码
 */
public class SetPasswordFragment extends BaseFragment {

    /**
     * Stays 0 when no argument is given, and any value other than 1 registers.
     */
    int actionType;  //操作类型 0注册，1找回密码

    /**
     * No default; register and resetPassword send it as it came from the arguments.
     */
    String phone;

    LinearLayout inviteLayout;
    EditText passwordEdit;
    EditText passwordAgainEdit;
    EditText inviteCodeEdit;
    Button registerButton;

    LoadingDialog progressDialog;

    protected void initView() {
        if(actionType==1){
            registerButton.setText("找回密码");
            inviteLayout.setVisibility(View.GONE);
        }
        // The dialog must exist before any click, since both callbacks show and dismiss it.
        progressDialog = new LoadingDialog(activity);
    }


    protected void onViewClick(View view){
        if(view.getId() == R.id.btn_register){  //注册或找回密码
            if(validateInput()){  //密码输入验证
                if(actionType==1){
                    resetPassword();
                }else{
                    register();
                }
            }
        }
    }




    /**
     * 输入验证
     */
    private boolean validateInput() {
        String passwordStr = passwordEdit.getText().toString();
        String againPasswordStr = passwordAgainEdit.getText().toString();
        boolean valid = true;

        // The checks stop at the first failure, so only one field shows an error; for example, a
        // 5-character password reports too short and the second entry is never compared.
        if(StringUtils.isEmpty(passwordStr)){
            valid = false;
            passwordEdit.requestFocus();
            passwordEdit.setError("请输入密码");
        }else{
             // Lengths 6 through 16 pass; 5 and 17 are rejected.
             if(passwordStr.length()<6){
                 valid = false;
                 passwordEdit.requestFocus();
                 passwordEdit.setError("密码不能少于6位");
            }else if(passwordStr.length()>16){
                 valid = false;
                 passwordEdit.requestFocus();
                 passwordEdit.setError("密码不能多于16位");
            }else if(StringUtils.isEmpty(againPasswordStr)){
                 valid = false;
                 passwordAgainEdit.requestFocus();
                 passwordAgainEdit.setError("请再次输入密码");
             }else if(!passwordStr.equals(againPasswordStr)){
                 valid = false;
                 passwordAgainEdit.requestFocus();
                 passwordAgainEdit.setError("两次密码输入不一致");
             }
        }
        return valid;
    }


    /**
     * 注册
     */
    private void register(){
        final String passwordStr = passwordEdit.getText().toString();
        // The invite code is always sent, as an empty string when the field is blank.
        final String invitationCode = StringUtils.isEmpty(inviteCodeEdit.getText().toString()) ? "" : inviteCodeEdit.getText().toString();

        newRequest()
                    .url("http://api.seller.example/AppBV3/Seller/register.html")
                    .addParam("mobilePhone",phone)
                    .addParam("memberPwd",passwordStr)
                    .addParam("inviteCode",invitationCode)
                    .post(new RegisterCallback(this));
    }



    /**
     * 重置密码
     */
    private void resetPassword() {
        final String passwordStr = passwordEdit.getText().toString();

        newRequest()
                .url("http://api.seller.example/AppBV3/Seller/findBackPwd.html")
                .addParam("mobilePhone", phone)
                .addParam("memberPwd", passwordStr)
                .post(new ResetPasswordCallback(this));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes a dialog left open if the view is torn down mid-request.
        if(progressDialog!= null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }
}
