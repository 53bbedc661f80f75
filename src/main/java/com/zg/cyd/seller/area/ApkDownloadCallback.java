/*
 * Drives the update dialog's execute button and a progress notification through an APK download
 * started by UpdateManager.downloadApk. The state it touches, the button and the last shown
 * percent, lives on the UpdateManager passed in.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.FileOpenUtils;
import com.zg.cyd.seller.util.ToastUtils;

class ApkDownloadCallback extends ResultCallback<String> {
    final UpdateManager updateManager;
    final Activity activity;

    ApkDownloadCallback(UpdateManager updateManager, Activity activity) {
        this.updateManager = updateManager;
        this.activity = activity;
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        updateManager.executeButton.setText("下载中");
        updateManager.executeButton.setBackgroundResource(R.drawable.drawable_corner_color_red);
        updateManager.executeButton.setEnabled(true);
        // From here on, a tap no longer starts a download. It hands the download directory to
        // FileOpenUtils.openFile, and onError leaves this listener in place.
        updateManager.executeButton.setOnClickListener(new DownloadRetryClickListener(this));
    }

    @Override
    public void onProgress(float progress) {
        super.onProgress(progress);
        int percent = (int) (progress * 100);
        // Updates only below 100 and only when at least two points past the last shown value. From
        // 10, a value of 11 is skipped and 12 is shown, which limits notification rebuilds.
        if (percent < 100 && percent - updateManager.downloadProgress > 1) {
            updateManager.showDownloadNotification(activity, percent, null);
            updateManager.executeButton.setText(percent + "%");
            updateManager.downloadProgress = percent;
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        super.onError(request, e);
        updateManager.executeButton.setBackgroundResource(R.drawable.drawable_corner_color_red);
        updateManager.executeButton.setEnabled(true);
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(String result) {
        // The result is used as the saved APK path, both for the install notification and for
        // opening the file.
        updateManager.showDownloadNotification(activity, 100, result);
        FileOpenUtils.openFile(activity.getApplicationContext(), result);
        updateManager.executeButton.setText("已下载");
        updateManager.executeButton.setBackgroundResource(R.drawable.drawable_corner_border_background_white);
        updateManager.executeButton.setEnabled(false);
    }
}
