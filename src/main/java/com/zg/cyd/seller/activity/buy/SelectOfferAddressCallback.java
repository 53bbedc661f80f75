package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.DefaultAddressResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectOfferAddressCallback extends ResultCallback<DefaultAddressResult> {

    final SelectOfferActivity activity;

    SelectOfferAddressCallback(SelectOfferActivity activity) {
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
    public void onSuccess(DefaultAddressResult result) {
        activity.showDefaultAddress(result.getData());
    }

}
