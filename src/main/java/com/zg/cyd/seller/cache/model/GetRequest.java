/*
 * Builds a bodiless GET request: parameters go into the URL query string, headers are copied, and
 * the tag is attached so HttpClient.cancel can find the call.
 */
package com.zg.cyd.seller.cache.model;

import android.text.TextUtils;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;

import java.util.Map;

/**
 * http get request
 */
public class GetRequest extends BaseRequest {

    protected GetRequest(String url, String tag, Map<String, String> params,
                         Map<String, String> headers) {
        super(url, tag, params, headers);
    }

    /**
     * build request
     */
    @Override protected Request buildRequest() {
        // A null or empty url is rejected before anything is built.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url can not be empty!");
        }

        // Overwrites the url field with the query attached, so building twice on one object would
        // add the query a second time.
        url = buildUrl(url, params);

        Request.Builder builder = new Request.Builder();

        addHeaders(builder, headers);

        builder.url(url).tag(tag);

        return builder.build();
    }

    /**
     * GET has no body; prepare passes this null through wrapBody before buildRequest.
     */
    @Override protected RequestBody buildBody() {
        return null;
    }

}
