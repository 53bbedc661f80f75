/*
 * Takes the auth-info network response and passes the AuthInfo inside it to
 * AuthReadActivity.fillInfo for display.
 */
package com.zg.cyd.seller.activity.auth;

import com.zg.cyd.seller.bean.bean.AuthInfo;
import com.zg.cyd.seller.bean.result.AuthInfoResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class AuthReadResultCallback extends ResultCallback<AuthInfoResult> {

    final AuthReadActivity activity;

    AuthReadResultCallback(AuthReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthInfoResult model) {
        // A null result or null data is ignored, so the screen keeps whatever it showed before.
        if (null != model) {
            AuthInfo authInfo = model.getData();
            if (null != authInfo) {
                activity.fillInfo(authInfo);
            }
        }
    }
}
