/*
 * Callback for raw text that ignores both outcomes; its empty onError also drops the base class's
 * error toast.
 */
package com.zg.cyd.seller.http.callback;

import com.squareup.okhttp.Request;

/**
 * string callback
 */
final class StringCallback extends ResultCallback<String> {

    @Override public void onError(Request request, Exception e) {
    }

    @Override public void onSuccess(String data) {
    }

}
