/*
 * Stand-in for the Tencent XG push SDK: the app's hook for each notification that arrives.
 */
package com.tencent.android.tpush;

public interface XGPushNotifactionCallback {

    void handleNotify(XGNotifaction notifaction);
}
