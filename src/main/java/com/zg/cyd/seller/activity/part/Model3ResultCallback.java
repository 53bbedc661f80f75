/*
 * Callback for a Model3Result request that hands a successful result to the activity's
 * handleResult and, on error, runs the base ResultCallback handling before showing the empty view.
 */
package com.zg.cyd.seller.activity.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class Model3ResultCallback extends ResultCallback<Model3Result> {
    final Model3Activity activity;

    Model3ResultCallback(Model3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Model3Result result) {
        activity.handleResult(result);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmpty();
    }
}
