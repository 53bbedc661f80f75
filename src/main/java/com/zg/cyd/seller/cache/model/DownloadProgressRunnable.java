/*
 * DownloadRequest.saveFile posts this to the main thread to report download progress as a
 * fraction.
 */
package com.zg.cyd.seller.cache.model;

import com.zg.cyd.seller.http.callback.ResultCallback;

class DownloadProgressRunnable implements Runnable {
    final DownloadRequest request;
    final ResultCallback callback;
    final long bytesDone;
    final long total;

    DownloadProgressRunnable(DownloadRequest request, ResultCallback callback,
                             long bytesDone, long total) {
        this.request = request;
        this.callback = callback;
        this.bytesDone = bytesDone;
        this.total = total;
    }

    @Override public void run() {
        // contentLength is -1 when the server sends no length, so 512 of 2048 bytes reports 0.25
        // while an unknown or zero length reports nothing.
        if (total > 0) {
            callback.onProgress(bytesDone * 1f / total);
        }
    }

}
