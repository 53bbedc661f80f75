/*
 * Login screen. initViews sets up the toolbar and loading dialog, gives the account field a phone
 * pattern and an 11-character cap, prefills the remembered account and makes the avatar round.
 * Clicks on login, forgot-password and register all go through onViewClicked. Login posts the
 * account and password and hands the reply to LoginCallback, which calls back into saveLoginInfo
 * and checkNewVersion. LoginActivity_ assigns the view fields before initViews runs.
 */
package com.zg.cyd.seller.activity.login;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.LoginInfo;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.FormValidator;
import com.zg.cyd.seller.util.PreferenceUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.WrapEditText;

/**
 * 登录Activity
 */
public class LoginActivity extends BaseActivity {
    /**
     * The view fields are assigned by LoginActivity_.onViewChanged and stay null until then.
     */
    SimpleDraweeView headerImage;
    WrapEditText accountInput;
    WrapEditText passwordInput;
    Button loginButton;
    TextView forgetPasswordView;
    TextView registerView;
    /**
     * Created in initViews. LoginCallback shows and hides it around the login request.
     */
    LoadingDialog loadingDialog;

    protected void initViews() {
        getToolbar().setBackgroundResource(R.color.transparency);
        getToolbar().setNavigationIcon(R.drawable.black_back_icon);
        loadingDialog = new LoadingDialog(this);
        accountInput.setRegexp("^^(13[0-9]|14[0-9]|15[0-9]|17[0-9]|18[0-9])\\d{8}$");
        accountInput.addTextChangedListener(new PhoneTextWatcher(this));
        // Prefills the account that LoginCallback saved under this key, or an empty string if
        // nothing has been saved yet.
        accountInput.setText((String) PreferenceUtils.getPreference(this, "sp_account_key", ""));
        // 本地drawable资源作为头像
        headerImage.setImageURI(Uri.parse("res:///2130837613"));
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        headerImage.getHierarchy().setRoundingParams(roundingParams);
    }

    protected void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The request is sent only if every input in the root layout passes FormValidator,
                // for example the account against the pattern set in initViews.
                if (FormValidator.allInputsValid((ViewGroup) getRootLayout()))
                    submitLogin();
                break;
            case R.id.tv_forget_password:
                FindPasswordActivity_.builder(this).start();
                break;
            case R.id.tv_register_right_now:
                RegisterActivity_.builder(this).start();
                break;
        }
    }

    private void submitLogin() {
        String account = accountInput.getText().toString();
        String password = passwordInput.getText().toString();
        newRequest().setUrl("https://api.carshop.example/AppBV3/Seller/login.html")
                .addParam("memberAccount", account)
                .addParam("memberPwd", password)
                .startUpload(new LoginCallback(this));
    }

    /**
     * Stores the member id and maps the two flags, where "1" means set, to a status code. For
     * example, authenticated "1" with seller "0" gives 3, and both "1" gives 5.
     */
    void saveLoginInfo(LoginInfo info) {
        UserPrefs.setUserId(info.getMember_id());
        boolean isTure = info.getIs_true_authenticat().equals("1");
        boolean isSeller = info.getIs_seller().equals("1");
        // 2:未认证非商家 3:已认证非商家 4:未认证商家 5:已认证商家
        UserPrefs.setUserStatus((!isTure && !isSeller) ? 2 : ((isTure && !isSeller) ? 3 :
                ((!isTure && isSeller) ? 4 : 5)));
    }

    /**
     * 首次登录时请求新版本消息
     */
    final void checkNewVersion() {
        // The first-login flag is cleared before the request is sent, so later logins skip this
        // request even if this one fails.
        if (UserPrefs.isFirstLogin()) {
            UserPrefs.setFirstLogin(false);
            new RequestBuilder().setUrl("http://api.carshop.example/AppBV3/Seller/newVersionMsg.html")
                    .addParam("memberId", UserPrefs.getUserId())
                    .addParam("memberType", "2")
                    .startGet(new VersionCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog can still be showing if the activity ends during a request. Dismissing it
        // here keeps it from staying attached to a destroyed window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
