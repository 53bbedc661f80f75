/*
 * Receives the brand request of Model1SelectActivity. On success it stores the brands, builds
 * their adapter and shows the content; on error it runs the base handling and then shows the empty
 * state.
 */
package com.zg.cyd.seller.activity.main;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model1Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class ModelCallback extends ResultCallback<Model1Result> {
    final Model1SelectActivity activity;

    ModelCallback(Model1SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmpty();
    }

    @Override
    public void onSuccess(Model1Result model1Result) {
        activity.brands = model1Result.getData();
        activity.showBrandAdapter();
        activity.showContent();
    }
}
