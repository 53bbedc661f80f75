/*
 * Handles the login response for LoginActivity. onBefore shows the activity's loading dialog and
 * onAfter dismisses it. onSuccess broadcasts the login, stores the user state, remembers the
 * account and closes the screen.
 */
package com.zg.cyd.seller.activity.login;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.bean.bean.LoginInfo;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderB;
import com.zg.cyd.seller.bean.result.LoginResult;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.PreferenceUtils;
import com.zg.cyd.seller.util.ToastUtils;

class LoginCallback extends ResultCallback<LoginResult> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // Depends on initViews having created loadingDialog before the request starts.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(Request dismissListener) {
        super.onBefore(dismissListener);
        activity.loadingDialog.setMessage("登录中...");
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(LoginResult response) {
        LoginInfo loginInfo = response.getData();
        EventSender.getInstance().send(1, loginInfo);
        ToastUtils.showToast("登录成功");
        // Saves the id and status before checkNewVersion runs, because that method reads the user
        // id from UserPrefs.
        activity.saveLoginInfo(loginInfo);
        BaseApp.registerPushWithTag();
        activity.checkNewVersion();
        de.greenrobot.event.EventBus.getDefault().post(new BoolFlagHolderB(true));
        // Remembers the mobile number so that initViews prefills it on the next login.
        PreferenceUtils.putPreference(activity, "sp_account_key", loginInfo.getMember_mobile());
        // On the first app login of a member who is not yet authenticated, the authentication form
        // opens before this screen closes.
        if ("true".equals(response.getData().getIs_app_first_login())
                && !response.getData().getIs_true_authenticat().equals("1")) {
            AuthWriteActivity_.newBuilder(activity).setFirst(true).start();
        }
        activity.finish();
    }
}
