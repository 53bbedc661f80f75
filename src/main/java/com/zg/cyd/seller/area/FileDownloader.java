/*
 * Starts file downloads into the cache download directory and refuses a second download of a url
 * that is still in progress. Each url is added to downloadingUrls before its request starts, and
 * DownloadCallback.onAfter removes it.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.cache.model.BaseRequest;
import com.zg.cyd.seller.util.CacheUtils;
import com.zg.cyd.seller.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FileDownloader {

    List<String> downloadingUrls = new ArrayList<>();

    public static FileDownloader getInstance() {
        return FileDownloaderHolder.downloader;
    }

    /**
     * The file name joins title and type with a dot, so "report" and "pdf" give "report.pdf".
     */
    public void download(String url, String title, String type) {
        if (isDownloading(url)) {
            ToastUtils.showToast("该文件正在下载中...");
        } else {
            downloadingUrls.add(url);
            BaseRequest.defaultParams()
                    .setUrl(url)
                    .setSavePath(CacheUtils.getDownloadDir().getAbsolutePath())
                    .setFileName(title + "." + type)
                    .startDownload(new DownloadCallback(this, url));
        }
    }

    public boolean isDownloading(String url) {
        for (String downloadUrl : downloadingUrls) {
            if (downloadUrl.equals(url)) {
                return true;
            }
        }
        return false;
    }

}
