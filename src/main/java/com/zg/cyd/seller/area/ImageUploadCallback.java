/*
 * Connects ImageUploader's lifecycle to DeadlinePickerDialog's loading dialog and
 * UploadResultListener. Whether the loading dialog is still showing records whether a result was
 * already reported: onSuccess and onFailure dismiss it, so a later onFinish reports failure only
 * if neither did.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.bean.result.UpLoadImageResult;
import com.zg.cyd.seller.cache.ImageUploadListener;

import java.util.List;

class ImageUploadCallback extends ImageUploadListener {
    final DeadlinePickerDialog owner;

    ImageUploadCallback(DeadlinePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.progressDialog.setMessage("");
        owner.progressDialog.setCanceledOnTouchOutside(false);
        owner.progressDialog.setFinishActivity(true);
        // Back presses and outside touches cannot close the dialog, so it stays up until one of
        // these callbacks dismisses it.
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }

    @Override
    public void onSuccess(UpLoadImageResult result) {
        List<String> uploadImgUrlList = result.getData();
        if (uploadImgUrlList != null && uploadImgUrlList.size() > 0) {
            // Up to three URLs are joined with commas; results a and b give "a,b".
            if (uploadImgUrlList.size() == 1) {
                owner.uploadedImageUrls = uploadImgUrlList.get(0);
            }
            if (uploadImgUrlList.size() == 2) {
                owner.uploadedImageUrls = uploadImgUrlList.get(0) + "," + uploadImgUrlList.get(1);
            }
            if (uploadImgUrlList.size() == 3) {
                owner.uploadedImageUrls = uploadImgUrlList.get(0) + "," + uploadImgUrlList.get(1) + "," + uploadImgUrlList.get(2);
            }
            owner.uploadListener.onUploadSucceeded(owner.uploadedImageUrls);
        } else {
            // An empty or null list still counts as success, with null passed as the URL string.
            owner.uploadedImageUrls = null;
            owner.uploadListener.onUploadSucceeded(owner.uploadedImageUrls);
        }
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        // Failure is reported only while the loading dialog is up. Once this dismisses it,
        // onFinish does not report failure again.
        if (owner.progressDialog.isShowing()) {
            owner.uploadListener.onUploadFailed();
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (owner.progressDialog.isShowing()) {
            owner.uploadListener.onUploadFailed();
            owner.progressDialog.dismiss();
        }
    }
}
