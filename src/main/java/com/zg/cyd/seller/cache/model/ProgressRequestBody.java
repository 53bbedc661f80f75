/*
 * Decorates a RequestBody so its upload can be tracked: content type and length come from the
 * wrapped body, and writeTo routes the bytes through a CountingSink that reports to the listener.
 */
package com.zg.cyd.seller.cache.model;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;

/**
 * request body for upload progress
 */
public class ProgressRequestBody extends RequestBody {

    protected RequestBody body;
    protected ProgressListener listener;
    protected CountingSink countingSink;

    public ProgressRequestBody(RequestBody body, ProgressListener listener){
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink per write, so a repeated write counts from zero again.
        countingSink = new CountingSink(this, sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);

        body.writeTo(bufferedSink);

        // Pushes the remaining buffered bytes through the counter, so the last progress call
        // carries the full length.
        bufferedSink.flush();
    }

    @Override
    public long contentLength() {
        // -1 means unknown length and is also returned when the wrapped body throws.
        long len = -1;

        try {
            len = body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return len;
    }

}
