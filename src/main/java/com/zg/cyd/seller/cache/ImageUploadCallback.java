/*
 * Bridges the upload's ResultCallback events to an ImageUploadListener and removes the temporary
 * files made for the upload. onAfter runs after either onSuccess or onError, so the files are
 * deleted and onFinish is called in both cases.
 */
package com.zg.cyd.seller.cache;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.UpLoadImageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

import java.io.File;
import java.util.List;

/**
 * image upload callback
 */
final class ImageUploadCallback extends ResultCallback<UpLoadImageResult> {

    final ImageUploadListener listener;
    final List files;

    ImageUploadCallback(ImageUploadListener listener, List files) {
        this.listener = listener;
        this.files = files;
    }

    @Override public void onAfter() {
        super.onAfter();
        // Deletes each temporary image file; the result of delete is ignored.
        for (int x = 0; x < files.size(); x++) ((File) files.get(x)).delete();
        listener.onFinish();
    }

    @Override public void onProgress(float now) {
        super.onProgress(now);
        listener.onProgress(now);
    }

    @Override public void onError(Request request, Exception e) {
        super.onError(request, e);
        listener.onFailure(e);
    }

    @Override public void onSuccess(UpLoadImageResult data) {
        // An upload whose data list is null or empty reaches the listener as a failure, not a
        // success.
        if (data.getData() != null && data.getData().size() > 0) {
            listener.onSuccess(data);
        } else listener.onFailure(new Exception("图片上传失败"));
    }

}
