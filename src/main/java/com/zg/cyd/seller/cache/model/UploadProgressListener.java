/*
 * Carries upload byte counts from OkHttp's writing thread to the main thread by posting a
 * RequestProgressRunnable, which turns them into a fraction for the callback.
 */
package com.zg.cyd.seller.cache.model;

import com.zg.cyd.seller.http.callback.ResultCallback;

/**
 * upload progress listener
 */
class UploadProgressListener implements ProgressListener {

    final UploadRequest uploadRequest;
    final ResultCallback callback;

    UploadProgressListener(UploadRequest uploadRequest, ResultCallback callback) {
        this.uploadRequest = uploadRequest;
        this.callback = callback;
    }

    @Override public void onProgress(long bytesDone, long total) {

        uploadRequest.client.getHandler().post(new RequestProgressRunnable(this, bytesDone, total));
    }

}
