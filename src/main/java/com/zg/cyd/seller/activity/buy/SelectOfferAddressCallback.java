/*
 * Handles the default-address request for SelectOfferActivity. The loading dialog is shown before
 * the request and dismissed after it. On success the response data goes to
 * dispatchUpdateAddressView.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.DefaultAddressResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SelectOfferAddressCallback extends ResultCallback<DefaultAddressResult> {

    final SelectOfferActivity activity;

    SelectOfferAddressCallback(SelectOfferActivity activity) {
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
    public void onSuccess(DefaultAddressResult result) {
        SelectOfferActivity.dispatchUpdateAddressView(activity, result.getData());
    }

}
