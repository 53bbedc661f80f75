/*
 * Receives upload outcomes: comma-joined image URLs, possibly null, on success, or a failure
 * signal.
 */
package com.zg.cyd.seller.area;

public interface UploadResultListener {
    public void onUploadSucceeded(String imageUrls);
    public void onUploadFailed();
}
