/*
 * Accepts a plain request result for the VIN query screen and discards it on success. onError is
 * not overridden here, so errors get ResultCallback's own handling.
 */
package com.zg.cyd.seller.activity.main;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class ResultIgnoreCallback extends ResultCallback<Result> {
    final VINCodeQueryActivity activity;

    ResultIgnoreCallback(VINCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result resultModel) {

    }
}
