/*
 * Wraps one process-wide OkHttpClient that runs requests asynchronously and hands their outcomes
 * back on the main thread. execute calls onBefore on the caller's thread and enqueues the call
 * with an OkHttpCallback, which parses the response and calls notifySuccess or notifyError. Those
 * wrap the callback in a SuccessRunnable or ErrorRunnable and post it to a Handler on the main
 * Looper. Every request shares the same cookie store, timeout and interceptor.
 */
package com.zg.cyd.seller.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.Logger;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

/**
 * okHttp manager
 *
 */
public class HttpClient {
    /**
     * Created lazily by getInstance; the second null check inside the lock keeps two threads from
     * each building a client.
     */
    private static HttpClient instance;

    private Handler handler;
    /**
     * Package-visible so OkHttpCallback parses response bodies with this same Gson instance.
     */
    Gson gson;
    private OkHttpClient client;

    private HttpClient() {
        client = new OkHttpClient();
        client.setConnectTimeout(15, TimeUnit.SECONDS);// 15 second timeout
        // The setting seller.server (e.g. http://127.0.0.1:8080) sends every request, the images'
        // too, to that server with the same path and query.
        client.interceptors().add(new ServerInterceptor());
        // Cookies are accepted only from the server that set them and are held in memory for later
        // requests on this client.
        client.setCookieHandler(new CookieManager(null, CookiePolicy.ACCEPT_ORIGINAL_SERVER));
        // Bound to the main Looper, so runnables posted from OkHttp's worker threads run on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        gson = new Gson();
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }

        return instance;
    }

    public void execute(Request request, ResultCallback callback) {
        // A null callback becomes EMPTY, a String callback that ignores both outcomes, so later
        // steps need no null checks and the body is delivered as raw text.
        if (callback == null) callback = ResultCallback.EMPTY;

        callback.onBefore(request);

        client.newCall(request).enqueue(new OkHttpCallback(this, callback));
    }

    public void notifyError(Request request, Exception exception, final ResultCallback callback) {
        // Logs before the null check, so an error is logged even when no callback waits; exception
        // must not be null here.
        Logger.debugTagged("http", (Object) exception.getMessage());

        if (callback != null) {
            handler.post(new ErrorRunnable(this, callback, request, exception));
        }
    }

    /**
     * Cancels calls whose tag equals the given object; GetRequest sets that tag from its tag
     * string.
     */
    public void cancel(Object tag) {
        client.cancel(tag);
    }

    public void notifySuccess(Object data, final ResultCallback callback) {
        if (callback != null) {
            handler.post(new SuccessRunnable(this, callback, data));
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
