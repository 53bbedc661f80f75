/*
 * Shows short toasts through one shared Toast, so a new message replaces the text of the one
 * already showing instead of queueing another toast behind it.
 */
package com.zg.cyd.seller.util;

import android.widget.Toast;

import com.zg.cyd.seller.app.BaseApp;

/**
 * toast工具类
 */
public class ToastUtils {

    private static Toast toast;

    /**
     * 解决弹出多个Toast问题
     */
    public static void showToast(String msg) {
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
