/*
 * HttpClient.notifySuccess posts this, so the callback receives its parsed data on the main
 * thread, with onAfter run right after onSuccess.
 */
package com.zg.cyd.seller.cache;

import com.zg.cyd.seller.http.callback.ResultCallback;

class SuccessRunnable implements Runnable {
    final HttpClient client;
    final ResultCallback callback;
    final Object data;

    SuccessRunnable(HttpClient client, ResultCallback callback, Object data) {
        this.client = client;
        this.callback = callback;
        this.data = data;
    }

    @Override public void run() {
        callback.onSuccess(data);
        callback.onAfter();
    }

}
