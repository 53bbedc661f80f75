/*
 * On a successful request, replaces the activity's model list with the response data and redraws;
 * the adapter sees the new list because it reads that field directly.
 */
package com.zg.cyd.seller.activity.vin;

import com.zg.cyd.seller.bean.result.Model2Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class Model2ResultCallback extends ResultCallback<Model2Result> {
    final VinModel2SelectActivity activity;

    Model2ResultCallback(VinModel2SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Model2Result data) {
        activity.models = data.getData();
        activity.refreshData();
    }
}
