package com.zg.cyd.seller.activity.login;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

/**
 * Receives the reply to the version-message request sent by LoginActivity.checkNewVersion, and
 * holds the activity that started it.
 */
class VersionCallback extends ResultCallback<Result> {
    final LoginActivity activity;

    VersionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result response) {
    }
}
