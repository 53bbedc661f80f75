/*
 * On success, stores the response's sub-model list in the activity and calls refreshData, which
 * then chooses between the list and the empty view.
 */
package com.zg.cyd.seller.activity.vin;

import com.zg.cyd.seller.bean.result.Model3Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class Model3ResultCallback extends ResultCallback<Model3Result> {
    final VinModel3SelectActivity activity;

    Model3ResultCallback(VinModel3SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Model3Result data) {
        activity.models = data.getData();
        activity.refreshData();
    }
}
