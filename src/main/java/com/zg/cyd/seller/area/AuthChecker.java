/*
 * Checks the current user's authentication state and routes them onward. A non-empty user id with
 * a status other than 1 triggers a GET of the authentication info; its AuthInfoCallback then shows
 * one of the two dialogs here or calls the optional AuthCallback. Any other user is sent to
 * LoginActivity_. Each dialog button is handled by a small listener class that keeps this checker
 * for its context.
 */
package com.zg.cyd.seller.area;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

/**
 * 认证检查
 */
public class AuthChecker {

    Context context;

    /**
     * May be null; AuthInfoCallback checks it before calling onAuthenticated.
     */
    AuthCallback listener;

    public AuthChecker(Context context) {
        this(context, null);
    }

    public AuthChecker(Context context, AuthCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    final void showNotAuthenticatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您当前还没有认证，是否立即认证？");
        builder.setPositiveButton("认证", new AuthWriteClickListener(this));
        builder.setNegativeButton("取消", new NotAuthenticatedCancelListener(this));
        builder.create().show();
    }

    final void showAuthPendingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("您的认证信息正在审核中，是否查看认证信息？");
        builder.setPositiveButton("查看", new AuthReadClickListener(this));
        builder.setNegativeButton("取消", new AuthPendingCancelListener(this));
        builder.create().show();
    }

    public void checkAuthentication() {
        String id = UserPrefs.getUserId();
        // Status 1 or an empty id goes straight to login, and no request is made.
        if (UserPrefs.getUserStatus() != 1 && !StringUtils.isEmpty(id)) {
            new RequestBuilder()
                    .setUrl("http://api.seller.example/AppBV3/Seller/getsellerauthentication.html")
                    .addParam("memberId", id)
                    .startGet(new AuthInfoCallback(this));
        } else {
            LoginActivity_.builder(context).start();
        }
    }

}
