/*
 * Reports the outcome of one FileDownloader download through EventSender, sending event 15 with
 * the url on success and event 18 on error.
 */
package com.zg.cyd.seller.area;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;

class DownloadCallback extends ResultCallback<String> {
    final FileDownloader downloader;

    final String url;

    DownloadCallback(FileDownloader fileDownloader, String url) {
        super();
        downloader = fileDownloader;
        this.url = url;
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        EventSender.getInstance().send(18, url);
    }

    @Override
    public void onAfter() {
        super.onAfter();
        // Removing the url lets FileDownloader.download accept that same url again.
        downloader.downloadingUrls.remove(url);
    }

    @Override
    public void onSuccess(String s) {
        EventSender.getInstance().send(15, url);
    }

}
