/*
 * Passes the platform storage request's outcome to the parts code screen: any error calls
 * showFailure, and a parsed result goes to showStorage unchanged.
 */
package com.zg.cyd.seller.activity.main;

import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PartsCodeQueryCallback extends ResultCallback<PlatformStorageResult> {
    final PartsCodeQueryActivity activity;

    PartsCodeQueryCallback(PartsCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        activity.showFailure();
    }

    @Override
    public void onSuccess(PlatformStorageResult resultModel) {
        activity.showStorage(resultModel);

    }
}
