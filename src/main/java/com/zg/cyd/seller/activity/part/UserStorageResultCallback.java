/*
 * Callback for the user storage list request: on success the UserStorageResult goes to the
 * activity's storageList, and on error the base handling runs before the empty state is shown.
 */
package com.zg.cyd.seller.activity.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.UserStorageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class UserStorageResultCallback extends ResultCallback<UserStorageResult> {
    final UserStorageActivity activity;

    UserStorageResultCallback(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserStorageResult result) {
        activity.storageList(result);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmptyState();
    }
}
