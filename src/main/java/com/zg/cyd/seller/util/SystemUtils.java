/*
 * Small system helpers: turning a Uri into a file path, hiding the soft keyboard, checking
 * external storage state, and reading the app's version name and code. The version methods look up
 * the package through BaseApp.getContext() and fall back to "0" and 0 when the package cannot be
 * found.
 */
package com.zg.cyd.seller.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zg.cyd.seller.app.BaseApp;

/**
 * 获取系统消息
 */
public class SystemUtils {

    /**
     * 根据URI获取文件路径
     */
    public static String getPathFromUri(Context context, Uri uri) {
        // Returns null for a null uri, an unhandled scheme, an empty cursor or a missing DATA
        // column. Uris with no scheme or the file scheme use their path directly.
        String filePath = null;

        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                filePath = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                filePath = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                //data表中的名字
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                //用ContentResolver查询数据库
                Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        //获取索引
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        // getColumnIndex returns -1 when the result has no DATA column.
                        if (columnIndex > -1) {
                            //通过索引获取文件路径
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    cursor.close();
                }
            }
        }
        return filePath;
    }


    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context ctx, View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus moves to v before the keyboard is hidden for v's window; a null v does
            // nothing.
            v.requestFocus();
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 判断SdCard是否安装
     *
     */
    public static boolean isSdCardMounted() {
        // Read-only or absent storage returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        String versionName = "0";
        try {
            versionName = BaseApp.getContext().getPackageManager().getPackageInfo(BaseApp.getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            versionCode = BaseApp.getContext().getPackageManager().getPackageInfo(BaseApp.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
