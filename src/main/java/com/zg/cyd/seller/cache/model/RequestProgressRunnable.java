package com.zg.cyd.seller.cache.model;

class RequestProgressRunnable implements Runnable {
    final UploadProgressListener outer;
    final long bytesDone;
    final long total;

    RequestProgressRunnable(UploadProgressListener outer, long bytesDone, long total) {
        this.outer = outer;
        this.bytesDone = bytesDone;
        this.total = total;
    }

    @Override public void run() {
        // Converts bytes to a fraction: 300 of 1200 bytes gives 0.25.
        // An unknown (-1) or zero length gives no meaningful fraction, so nothing is reported.
        if (total <= 0) {
            return;
        }
        outer.callback.onProgress(bytesDone * 1f / total);
    }

}
