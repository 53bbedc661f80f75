/*
 * Captures a URL, tag, parameters and headers and turns them into an OkHttp Request when executed.
 * execute runs prepare, which builds the body, lets a subclass wrap it with the callback for
 * progress, and only then builds the Request, so buildRequest sees the final body. The request
 * then goes to the shared HttpClient. Helpers for query strings, headers and default paging
 * parameters are shared by subclasses.
 */
package com.zg.cyd.seller.cache.model;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Headers;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * abstract request
 */
public abstract class BaseRequest {
    protected String url;
    protected Map<String, String> params;
    protected Map<String, String> headers;
    protected HttpClient client;
    protected OkHttpClient okClient;
    /**
     * Set by prepare; null until execute has run.
     */
    protected Request request;
    protected String tag;
    protected RequestBody body;

    protected BaseRequest(String url, String tag, Map<String, String> params,
                          Map<String, String> headers) {
        // Every request uses the single HttpClient and its OkHttpClient, so cookies, timeout and
        // interceptor are shared.
        client = HttpClient.getInstance();
        okClient = client.getClient();
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
    }

    /**
     * build request
     */
    protected abstract Request buildRequest();

    /**
     * build request body
     */
    protected abstract RequestBody buildBody();

    /**
     * 是否在当前的request body外层包装
     */
    protected RequestBody wrapBody(RequestBody original, ResultCallback callback) {
        return original;
    }

    protected void prepare(ResultCallback callback) {
        // Order matters: the body must exist and be wrapped before buildRequest reads it.
        body = buildBody();
        body = wrapBody(body, callback);
        request = buildRequest();
    }

    /**
     * build url with query string
     */
    protected String buildUrl(String url, Map<String, String> params) {
        StringBuilder paramsBuilder = new StringBuilder();

        // The ? is always added; the final deleteCharAt removes either the trailing & or, when no
        // parameter is kept, the ? itself.
        paramsBuilder.append(url + "?");

        if (params != null && !params.isEmpty()) {
            String val;

            for (String key : params.keySet()) {
                val = params.get(key);

                // Entries whose value StringUtils.isEmpty rejects are left out of the query.
                if(!StringUtils.isEmpty(val)) {
                    paramsBuilder.append(encode(key)).append("=").append(encode(val)).append("&");
                }
            }
        }

        // For url /a and params {id=5, q=""} the builder holds /a?id=5& and this yields /a?id=5;
        // with no kept params /a? becomes /a.
        paramsBuilder.deleteCharAt(paramsBuilder.length() - 1);

        return paramsBuilder.toString();
    }

    private static String encode(String s) {
        try {
            // URLEncoder uses form encoding, turning spaces into +; replacing + gives %20, so "a
            // b" becomes a%20b, while a literal plus is already %2B and stays unchanged.
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // The platform must support UTF-8, so this path is not reached in practice.
            throw new RuntimeException(e);
        }
    }

    /**
     * add headers to request builder
     */
    protected void addHeaders(Request.Builder builder, Map<String, String> headers) {
        if (builder == null) throw new IllegalArgumentException("builder can not be empty!");

        Headers.Builder hBuilder = new Headers.Builder();


        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                hBuilder.add(key, headers.get(key));
            }

            // Replaces any headers already on the builder; null or empty headers leave the builder
            // untouched.
            builder.headers(hBuilder.build());
        }
    }

    public void execute(ResultCallback callback) {
        prepare(callback);
        client.execute(request, callback);
    }

    /**
     * Starts a builder with pageSize 10; when UserPrefs.getUserStatus() is not 1 it also adds
     * memberId from UserPrefs.getUserId().
     */
    public static RequestBuilder defaultParams() {
        return UserPrefs.getUserStatus() == 1 ? new RequestBuilder().
                addParam("pageSize",String.valueOf(10)) :
        new RequestBuilder().addParam("memberId", UserPrefs.getUserId()).
                addParam("pageSize",String.valueOf(10));
    }

}
