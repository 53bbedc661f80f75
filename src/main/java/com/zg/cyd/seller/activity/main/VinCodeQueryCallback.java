/*
 * Stores a VIN query result's extra, data and collate on the activity, then asks it to apply the
 * selected brand. Errors call showFailure instead.
 */
package com.zg.cyd.seller.activity.main;

import com.zg.cyd.seller.bean.result.VinCodeResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class VinCodeQueryCallback extends ResultCallback<VinCodeResult> {
    final VINCodeQueryActivity activity;

    VinCodeQueryCallback(VINCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception e) {
        activity.showFailure();
    }

    @Override
    public void onSuccess(VinCodeResult resultModel) {
        activity.vinExtra = resultModel.getExtra();
        activity.vinData = resultModel.getData();
        activity.collate = resultModel.getCollate();
        // This call comes last so that applySelectedBrand sees the three fields stored just above.
        activity.applySelectedBrand();


    }
}
