/*
 * Handles the selection request for SelectOfferActivity. The loading dialog is shown before the
 * request and dismissed after it. On success events 16 and then 13 are posted before the activity
 * finishes. Unlike the other callbacks here, it shows no toast.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectOfferResultCallback extends ResultCallback<Result> {

    final SelectOfferActivity activity;

    SelectOfferResultCallback(SelectOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(com.squareup.okhttp.Request request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        EventSender.getInstance().send(16, null);
        EventSender.getInstance().send(13, null);
        activity.finish();
    }

}
