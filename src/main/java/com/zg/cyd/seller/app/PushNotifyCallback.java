/*
 * Hands each notification from the XG push service to PushNotifier.showPushNotification, passing
 * along the BaseApp instance given at construction.
 */
package com.zg.cyd.seller.app;

import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;
import com.zg.cyd.seller.util.PushNotifier;

class PushNotifyCallback implements XGPushNotifactionCallback {
    final BaseApp app;

    PushNotifyCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void handleNotify(XGNotifaction xGNotifaction) {
        PushNotifier.showPushNotification(app, xGNotifaction);
    }
}
