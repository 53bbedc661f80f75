/*
 * Holds the single FileDownloader instance that FileDownloader.getInstance returns.
 */
package com.zg.cyd.seller.area;

class FileDownloaderHolder {

    static FileDownloader downloader = new FileDownloader();

}
