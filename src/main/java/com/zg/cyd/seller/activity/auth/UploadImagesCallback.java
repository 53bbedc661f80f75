/*
 * Tracks the image upload for AuthWriteActivity. It shows the loading dialog when the upload
 * starts and passes the returned strings to uploadAuthInfo.
 */
package com.zg.cyd.seller.activity.auth;

import com.zg.cyd.seller.bean.result.UpLoadImageResult;
import com.zg.cyd.seller.cache.ImageUploadListener;

import java.util.List;

class UploadImagesCallback extends ImageUploadListener {

    final AuthWriteActivity activity;

    UploadImagesCallback(AuthWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(UpLoadImageResult uploadImage) {
        List<String> uploadImages = uploadImage.getData();
        // The auth info is sent only when exactly two strings come back; any other count does
        // nothing here.
        if (uploadImages.size() == 2) {
            activity.uploadAuthInfo(uploadImages);
        }
    }
}
