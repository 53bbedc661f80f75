/*
 * Receives the bytes sent so far and the total length, which is -1 when unknown.
 */
package com.zg.cyd.seller.cache.model;

/**
 * progress listener
 */
public interface ProgressListener {

    void onProgress(long bytesDone, long total);

}
