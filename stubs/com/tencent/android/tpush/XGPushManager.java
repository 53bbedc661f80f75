/*
 * Stand-in for the Tencent XG push SDK (a push service: no device connection is made). It keeps
 * the account this device registered under and the app's notification callback; a message
 * pushed to that account (or to every device, "*") through deliver reaches the callback as the
 * service would hand it on.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {
    private static String account;
    private static XGPushNotifactionCallback notifactionCallback;

    public static void registerPush(Context context, String account, XGIOperateCallback callback) {
        if (account == null || account.length() == 0) {
            callback.onFail(account, -1, "account is empty");
            return;
        }
        XGPushManager.account = account;
        callback.onSuccess(context.getPackageName() + ":" + account, 0);
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    /**
     * Pushes a message to an account; true when this device is registered under it and the app
     * was handed the notification.
     */
    public static boolean deliver(String toAccount, String title, String content, String customContent) {
        if (notifactionCallback == null || account == null
                || !("*".equals(toAccount) || toAccount.equals(account))) {
            return false;
        }
        notifactionCallback.handleNotify(new XGNotifaction(title, content, customContent));
        return true;
    }
}
