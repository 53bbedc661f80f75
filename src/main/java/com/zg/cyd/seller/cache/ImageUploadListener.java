/*
 * Hooks for one image upload; only onSuccess must be implemented, and the default onFailure shows
 * the exception's message as a toast.
 */
package com.zg.cyd.seller.cache;

import com.zg.cyd.seller.bean.result.UpLoadImageResult;
import com.zg.cyd.seller.util.ToastUtils;

/**
 * image upload listener
 */
public abstract class ImageUploadListener {

    public void onStart() {
    }

    public void onProgress(float now) {
    }

    public abstract void onSuccess(UpLoadImageResult result);

    public void onFailure(Exception e) {
        ToastUtils.showToast(e.getMessage());
    }

    public void onFinish() {
    }

}
