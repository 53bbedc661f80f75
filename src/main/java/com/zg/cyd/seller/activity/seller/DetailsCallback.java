/*
 * Receives the seller-details response, stores its data on the activity, then has the activity
 * bind it. The field must be set before bindDetails reads it.
 */
package com.zg.cyd.seller.activity.seller;

import com.zg.cyd.seller.bean.result.SellerDetailsResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DetailsCallback extends ResultCallback<SellerDetailsResult> {
    final SellerDetailsActivity activity;

    DetailsCallback(SellerDetailsActivity sellerDetailsActivity) {
        activity = sellerDetailsActivity;
    }

    @Override
    public void onSuccess(SellerDetailsResult result) {
        activity.details = result.getData();
        activity.bindDetails();
    }
}
