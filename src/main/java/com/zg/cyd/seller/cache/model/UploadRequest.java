/*
 * Builds the POST body and request for uploads. buildBody chooses a url-encoded form when no files
 * are given and a multipart form otherwise. wrapBody wraps the chosen body so upload progress
 * reaches the callback. buildRequest adds the headers and posts the inherited body field with the
 * tag, so the body must be built before the request.
 */
package com.zg.cyd.seller.cache.model;

import android.util.Pair;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.zg.cyd.seller.http.callback.ResultCallback;

import java.io.File;
import java.util.Map;

/**
 * http post request: a form, or multipart form data when files are given
 */
public class UploadRequest extends BaseRequest {
    private Pair<String, File>[] files;

    protected UploadRequest(String url, String tag, Map<String, String> params,
                            Map<String, String> headers, Pair<String, File>[] files) {
        super(url, tag, params, headers);
        this.files = files;
    }

    @Override protected RequestBody buildBody() {
        // A null files array gives a plain form. An empty array still gives multipart, with only
        // text parts.
        if (files == null) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (String key : params.keySet()) {
                // Null values are sent as empty strings, so every key still appears in the body.
                form.add(key, params.get(key) == null ? "" : params.get(key));
            }
            return form.build();
        }
        MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (String key : params.keySet()) {
            multipart.addFormDataPart(key, params.get(key) == null ? "" : params.get(key));
        }
        for (Pair<String, File> file : files) {
            // Each file is sent as image/jpeg whatever its real type. The pair's first element is
            // the field name and the file's own name is the filename.
            multipart.addFormDataPart(file.first, file.second.getName(),
                    RequestBody.create(MediaType.parse("image/jpeg"), file.second));
        }
        return multipart.build();
    }

    @Override protected RequestBody wrapBody(RequestBody original, ResultCallback callback) {
        // Progress goes to a listener built from this request and the caller's callback.
        return new ProgressRequestBody(original, new UploadProgressListener(this, callback));
    }

    @Override protected Request buildRequest() {
        // A null or empty url throws IllegalArgumentException before any header is added.
        if (url == null || url.length() == 0) {
            throw new IllegalArgumentException("url can not be empty!");
        }

        Request.Builder builder = new Request.Builder();

        addHeaders(builder, headers);

        return builder.url(url).tag(tag).post(body).build();
    }

}
