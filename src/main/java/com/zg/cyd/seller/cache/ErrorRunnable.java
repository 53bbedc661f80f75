/*
 * HttpClient.notifyError posts this to its main-thread Handler, so the callback's onError and then
 * onAfter both run on the UI thread.
 */
package com.zg.cyd.seller.cache;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.http.callback.ResultCallback;

class ErrorRunnable implements Runnable {
    final HttpClient client;
    final ResultCallback callback;
    final Request request;
    final Exception exception;

    ErrorRunnable(HttpClient client, ResultCallback callback,
                  Request request, Exception exception) {
        this.client = client;
        this.callback = callback;
        this.request = request;
        this.exception = exception;
    }

    @Override public void run() {
        callback.onError(request, exception);
        // onAfter follows onError, so cleanup such as ImageUploadCallback's file deletion also
        // runs after a failure.
        callback.onAfter();
    }

}
