/*
 * GET request whose response body is streamed to a file instead of being parsed. execute builds
 * the request through prepare, calls onBefore, and enqueues it directly on the OkHttpClient with a
 * FileDownloadCallback instead of going through HttpClient.execute. That callback calls saveFile
 * and reports the saved file's absolute path as the success data.
 */
package com.zg.cyd.seller.cache.model;

import com.squareup.okhttp.Response;
import com.zg.cyd.seller.http.callback.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * download request
 */
public class DownloadRequest extends GetRequest {
    private String fileName;
    private String directory;

    protected DownloadRequest(String url, String tag, Map<String, String> params,
                              Map<String, String> headers, String fileName, String directory) {
        super(url, tag, params, headers);
        this.fileName = fileName;
        this.directory = directory;
    }

    public String saveFile(Response response, ResultCallback callback) throws IOException {
        InputStream is = null;
        // Copies at most 2048 bytes per read; current sums the bytes written so far.
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        long current = 0, total;

        try {
            is = response.body().byteStream();
            // May be -1 when the length is unknown; DownloadProgressRunnable then reports nothing.
            total = response.body().contentLength();

            File dir = new File(directory);

            // The mkdirs result is not checked; if the directory cannot be made, creating the file
            // below throws an IOException.
            if (!dir.exists()){
                dir.mkdirs();
            }

            File file = new File(dir, fileName);

            // An existing file of that name is not an error: the FileOutputStream then truncates
            // and overwrites it.
            file.createNewFile();
            fos = new FileOutputStream(file);

            while ((len = is.read(buf)) != -1) {
                current += len;
                fos.write(buf, 0, len);

                // One progress runnable is posted per chunk, each carrying the byte count at that
                // moment.
                if (callback != null){
                    //notify progress
                    client.getHandler().post(new DownloadProgressRunnable(DownloadRequest.this,
                            callback, current, total));
                }
            }

            fos.flush();

            return file.getAbsolutePath();
        } finally {
            // Both streams are closed however the copy ends, and close errors are swallowed so
            // they cannot replace an exception already thrown.
            if (is != null){
                try {
                    is.close();
                } catch (IOException e) {}
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {}
            }
        }
    }

    @Override public void execute(ResultCallback callback) {
        prepare(callback);
        // Unlike HttpClient.execute, no null fallback exists here, so callback must not be null;
        // onBefore runs on the calling thread.
        callback.onBefore(request);
        okClient.newCall(request).enqueue(new FileDownloadCallback(this, callback));
    }

}
