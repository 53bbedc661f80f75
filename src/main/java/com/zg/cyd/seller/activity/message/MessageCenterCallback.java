/*
 * Updates the message center's three unread badges from a successful count request: system
 * messages, push orders and demand orders.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.bean.MessageCenter;
import com.zg.cyd.seller.bean.result.MessageCenterResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class MessageCenterCallback extends ResultCallback<MessageCenterResult> {

    final MessageCenterActivity activity;

    MessageCenterCallback(MessageCenterActivity messageCenterActivity) {
        activity = messageCenterActivity;
    }

    @Override
    public void onSuccess(MessageCenterResult result) {
        // A null result or null data leaves every badge as it was. Otherwise all three badges are
        // set together from the same reply.
        if (result != null) {
            MessageCenter center = result.getData();
            if (center != null) {
                activity.setBadgeText(activity.systemCount, center.getSystem_msg_count());
                activity.setBadgeText(activity.pushCount, center.getPush_order_msg_count());
                activity.setBadgeText(activity.needCount, center.getDemand_order_msg_count());
            }
        }
    }
}
