/*
 * Uploads run before the offer. onStart shows the loading dialog. Success stores the first
 * returned URL in imageUrls and calls submitOffer. Failure dismisses the dialog.
 */
package com.zg.cyd.seller.activity.buy;

import com.zg.cyd.seller.bean.result.UpLoadImageResult;
import com.zg.cyd.seller.cache.ImageUploadListener;

class UploadImageCallback extends ImageUploadListener {
    final EditOfferActivity activity;

    UploadImageCallback(EditOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(UpLoadImageResult response) {
        ((EditOfferActivity)activity).imageUrls = response.getData().get(0);
        activity.submitOffer();
    }

    @Override
    public void onFailure(Exception responseException) {
        super.onFailure(responseException);
        activity.loadingDialog.dismiss();
    }
}
