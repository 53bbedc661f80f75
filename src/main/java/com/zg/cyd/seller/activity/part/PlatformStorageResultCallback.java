/*
 * Callback for the car model request of the platform storage screen: on success the Model3Result
 * goes to showCarModels, and on error the base handling runs before the empty state is shown.
 */
package com.zg.cyd.seller.activity.part;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class PlatformStorageResultCallback extends ResultCallback<Model3Result> {
    final PlatformStorageAddActivity activity;

    PlatformStorageResultCallback(PlatformStorageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Model3Result result) {
        activity.showCarModels(result);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        activity.showEmptyState();
    }
}
