/*
 * Handles the offer-details request for OfferDetailsActivity. It shows the loading dialog before
 * the request and dismisses it afterward. On success it passes the response data first to the
 * select-state update and then to the details binding.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.OfferDetailsResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class OfferDetailsResultCallback extends ResultCallback<OfferDetailsResult> {

    final OfferDetailsActivity activity;

    OfferDetailsResultCallback(OfferDetailsActivity activity) {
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
    public void onSuccess(OfferDetailsResult result) {
        OfferDetailsActivity.dispatchUpdateSelectState(activity, result.getData());
        OfferDetailsActivity.dispatchBindOfferDetails(activity, result.getData());
    }

}
