/*
 * Wraps the sink that a ProgressRequestBody writes into, counting the bytes passed through and
 * reporting the running total and full length to the owner's listener after each write.
 */
package com.zg.cyd.seller.cache.model;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class CountingSink extends ForwardingSink {
    final ProgressRequestBody owner;
    private long bytesWritten = 0;


    public CountingSink(ProgressRequestBody owner, Sink delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);

        // Counted only after the delegate write returns, so progress never runs ahead of the bytes
        // actually sent.
        bytesWritten += byteCount;

        owner.listener.onProgress(bytesWritten, owner.contentLength());
    }

}
