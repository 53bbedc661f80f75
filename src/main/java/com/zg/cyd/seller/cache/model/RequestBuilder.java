package com.zg.cyd.seller.cache.model;

import android.util.Pair;

import com.zg.cyd.seller.http.callback.ResultCallback;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * request builder: collects url, params, headers and tag, then starts one of the requests
 */
public class RequestBuilder {
    private String url;
    private String tag;
    private Map<String, String> params = new LinkedHashMap<>();
    private Map<String, String> headers = new LinkedHashMap<>();
    private Pair<String, File>[] files;
    private String fileName;
    private String savePath;

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder url(String url) {
        return setUrl(url);
    }

    public RequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder param(String key, String value) {
        return addParam(key, value);
    }

    public RequestBuilder addParams(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public RequestBuilder params(Map<String, String> params) {
        return addParams(params);
    }

    /**
     * The tag HttpClient.cancel uses to drop the requests of a screen.
     */
    public RequestBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder forKey(String key) {
        return setTag(key);
    }

    public RequestBuilder setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public RequestBuilder setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * An empty token sends no header.
     */
    public RequestBuilder setToken(String token) {
        if (token != null && token.length() > 0) {
            headers.put("token", token);
        }
        return this;
    }

    public RequestBuilder setFiles(Pair<String, File>[] files) {
        this.files = files;
        return this;
    }

    public void startGet(ResultCallback callback) {
        new GetRequest(url, tag, params, headers).execute(callback);
    }

    public void get(ResultCallback callback) {
        startGet(callback);
    }

    public void load(ResultCallback callback) {
        startGet(callback);
    }

    public void execute(ResultCallback callback) {
        startGet(callback);
    }

    /**
     * POST of the params as a form.
     */
    public void startUpload(ResultCallback callback) {
        new UploadRequest(url, tag, params, headers, null).execute(callback);
    }

    public void post(ResultCallback callback) {
        startUpload(callback);
    }

    public void submit(ResultCallback callback) {
        startUpload(callback);
    }

    /**
     * POST of the params and files as multipart form data.
     */
    public void startMultipart(ResultCallback callback) {
        new UploadRequest(url, tag, params, headers, files).execute(callback);
    }

    /**
     * Saves the response in savePath, under fileName or else the last segment of the url.
     */
    public void startDownload(ResultCallback callback) {
        String name = fileName != null ? fileName : url.substring(url.lastIndexOf('/') + 1);
        new DownloadRequest(url, tag, params, headers, name, savePath).execute(callback);
    }

}
