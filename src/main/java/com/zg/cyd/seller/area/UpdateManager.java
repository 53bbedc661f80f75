/*
 * Checks the server for a newer app version, shows the update dialog and downloads the APK with
 * notification progress. checkUpdate sends the installed versionName, and UpdateCheckCallback
 * calls showUpdateDialog, whose execute button calls downloadApk. ApkDownloadCallback then feeds
 * progress back through showDownloadNotification and the shared executeButton and downloadProgress
 * fields. Because getInstance returns one shared object, those fields hold the state of the most
 * recently shown dialog.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.bean.bean.UpdateData;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.CacheUtils;

/**
 * 版本检查升级管理类
 */

public class UpdateManager {

    UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return UpdateManagerHolder.instance;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(BaseActivity currentActivity, final boolean tip) {
        // If the package lookup fails, the request is still sent with this initial value as the
        // version.
        String version = "";
        try {
            PackageManager manager = currentActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(currentActivity.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        new RequestBuilder()
                .setUrl("https://api.sellerapp.example/AppBV3/Seller/getAppVerA.html")
                .addParam("isDetail", version)
                .startGet(new UpdateCheckCallback(this, currentActivity, tip));
    }

    void showUpdateDialog(final Activity activity, final UpdateData data) {
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.TransparencyAlertDialogStyle);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // Back presses do not close the dialog; only the exit button's handler can.
        dialog.setCancelable(false);
        TextView viewById = (TextView) dialogView.findViewById(R.id.select_dialog_hint);
        // Stored on the manager so ApkDownloadCallback can relabel, enable or disable this button
        // during the download.
        executeButton = (Button) dialogView.findViewById(R.id.update_execute);
        exitButton = (Button) dialogView.findViewById(R.id.update_exit);

        viewById.setText(data.getDescription());
        executeButton.setOnClickListener(new UpdateButtonClickListener(this, activity, data));
        if (data.getIs_updata().equals("1")) {
            exitButton.setText("退出");
        } else if (data.getIs_updata().equals("99")) {
            exitButton.setText("取消");
        }
        dialogView.findViewById(R.id.update_exit).setOnClickListener(new UpdateExitClickListener(this, data, dialog));
        dialog.show();
    }

    void downloadApk(final Activity activity, String url) {
        // Saves into the CacheUtils download directory. ApkDownloadCallback receives the saved
        // path on success.
        new RequestBuilder()
                .setUrl(url)
                .setSavePath(CacheUtils.getDownloadDir().getAbsolutePath())
                .setToken("")
                .startDownload(new ApkDownloadCallback(this, activity));
    }

    void showDownloadNotification(Context context, int progress, String apkPath) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(BaseApp.getContext());
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Progress 100 switches the text to the finished state; any other value is shown as a
        // percentage, so 42 reads "42%".
        builder.setContentTitle(progress == 100 ? "下载完成" : "安装包下载中...");
        builder.setContentText(progress == 100 ? "点击安装" : progress + "%");
        builder.setShowWhen(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(false);
        // Only the finished notification gets a tap action: viewing the saved file with the APK
        // MIME type, which hands it to the package installer.
        if (progress == 100) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + apkPath),
                    "application/vnd.android.package-archive");

            PendingIntent intent1 = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(intent1);
        }
        Notification notification = builder.build();
        // Notification id 0 is reused on every call, so each update replaces the previous
        // notification instead of adding one.
        NotificationManagerCompat.from(BaseApp.getContext()).notify(0, notification);
    }

    Button executeButton;
    private Button exitButton;
    /**
     * Last percent shown by ApkDownloadCallback; its throttle compares against this value, which
     * starts at 0.
     */
    int downloadProgress = 0;

}
