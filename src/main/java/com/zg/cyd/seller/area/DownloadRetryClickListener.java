/*
 * Click handler installed on the update button once a download starts. A tap passes the download
 * directory's absolute path to FileOpenUtils.openFile instead of downloading again.
 */
package com.zg.cyd.seller.area;

import android.view.View;

import com.zg.cyd.seller.util.CacheUtils;
import com.zg.cyd.seller.util.FileOpenUtils;

class DownloadRetryClickListener implements View.OnClickListener {
    final ApkDownloadCallback apkDownloadCallback;

    DownloadRetryClickListener(ApkDownloadCallback apkDownloadCallback) {
        this.apkDownloadCallback = apkDownloadCallback;
    }

    @Override
    public void onClick(View v) {
        FileOpenUtils.openFile(apkDownloadCallback.activity.getApplicationContext(), CacheUtils.getDownloadDir().getAbsolutePath() + "");
    }
}
