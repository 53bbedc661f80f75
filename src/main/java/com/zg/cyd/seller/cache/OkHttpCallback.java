/*
 * Turns an OkHttp response into exactly one notifySuccess or notifyError call on HttpClient. Only
 * status 200 is read: the body is taken as text, empty text becomes an error, a String response
 * type receives the raw text, and any other type is parsed with Gson into the callback's
 * responseType. A parsed Result is further checked for a positive result code, with its message
 * used as the error text otherwise.
 */
package com.zg.cyd.seller.cache;

import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.Logger;
import com.zg.cyd.seller.util.StringUtils;

import java.io.IOException;

/**
 * okHttp response callback
 */
class OkHttpCallback implements Callback {
    final HttpClient client;
    final ResultCallback callback;

    OkHttpCallback(HttpClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    /**
     * Connection failures and cancelled calls arrive here as an IOException.
     */
    @Override public void onFailure(Request request, IOException e) {
        client.notifyError(request, e, callback);
    }

    @Override public void onResponse(Response response) {
        // Any other status, even another 2xx code such as 204, is reported as a server error
        // below.
        if (response.code() == 200) {
            try {
                // string() reads the whole body into memory and closes it.
                String json = response.body().string();

                if (StringUtils.isEmpty(json)) {
                    client.notifyError(response.request(),
                            new Exception("无数据返回"), callback);
                } else if (callback.responseType == String.class) {
                    Logger.debugTagged("http", (Object) json);
                    client.notifySuccess(json, callback);
                } else {
                    Logger.debugTagged("http", json);
                    // Parsed into the type captured by the callback's constructor, so a
                    // ResultCallback<VipResult> gets a VipResult.
                    Object object = client.gson.fromJson(json, callback.responseType);

                    if (object instanceof Result) {
                        // A code of 0 or below is a failure: code 0 with message X reaches onError
                        // as an Exception whose message is X.
                        if (((Result) object).getResult() > 0) {
                            client.notifySuccess(object, callback);
                        } else {
                            client.notifyError(response.request(),
                                    new Exception(((Result) object).getMessage()), callback);
                        }
                    } else {
                        client.notifySuccess(object, callback);
                    }
                }
            } catch (IOException e) {
                client.notifyError(response.request(), e, callback);
            } catch (JsonParseException e) {
                // Malformed JSON reaches onError, where ResultCallback shows a generic server-data
                // toast instead of the parser message.
                client.notifyError(response.request(), e, callback);
            }
        } else {
            try {
                // Closes the unread body to release the connection before reporting the error.
                response.body().close();
            } catch (IOException ignored) {
            }
            client.notifyError(response.request(),
                    new Exception("服务器错误"), callback);
        }
    }

}
