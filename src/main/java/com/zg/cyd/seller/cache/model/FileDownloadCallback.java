package com.zg.cyd.seller.cache.model;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.http.callback.ResultCallback;

import java.io.IOException;

/**
 * callback for download request's execute method
 */
class FileDownloadCallback implements Callback {
    final DownloadRequest request;
    final ResultCallback callback;

    FileDownloadCallback(DownloadRequest request, ResultCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override public void onFailure(Request req, IOException e) {
        request.client.notifyError(req, e, callback);
    }

    /**
     * A successful response body is saved, and the absolute file path becomes
     * the success data; any other status is reported as an error.
     */
    @Override public void onResponse(Response response) {
        try {
            if (!response.isSuccessful()) {
                response.body().close();
                throw new IOException("服务器错误");
            }
            String savePath = request.saveFile(response, callback);

            HttpClient.getInstance().notifySuccess(savePath, callback);
        } catch (IOException e) {
            e.printStackTrace();
            HttpClient.getInstance().notifyError(response.request(), e, callback);
        }
    }

}
