package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.SelectOfferResult;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectOfferResultCallback extends ResultCallback<SelectOfferResult> {

    final SelectOfferActivity activity;

    SelectOfferResultCallback(SelectOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onBefore(com.squareup.okhttp.am request) {
        super.onBefore(request);
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(SelectOfferResult result) {
        EventSender.getInstance().send(16, null);
        EventSender.getInstance().send(13, null);
        activity.finish();
    }

}
