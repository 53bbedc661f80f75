/*
 * Drives the platform storage screen through one network request. It shows the loading view before
 * the request is sent, switches to the empty display on error, and hands a successful result to
 * the activity's handleResult.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PlatformStorageCallback extends ResultCallback<PlatformStorageResult> {

    final PlatformStorageActivity activity;

    PlatformStorageCallback(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmpty();
    }

    @Override
    public void onSuccess(PlatformStorageResult result) {
        activity.handleResult(result);
    }

}
