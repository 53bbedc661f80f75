/*
 * Turns a push message (XGNotifaction) into a system notification for an order. The custom content
 * is logged to file and parsed as PushInfo JSON. Only productType 1 with a demandId that parses as
 * an int produces a notification, which opens the order details screen. The demandId serves as
 * both the notification id and the PendingIntent request code, so a second push for the same order
 * replaces the earlier notification instead of adding one.
 */
package com.zg.cyd.seller.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.NotificationCompat;

import com.tencent.android.tpush.XGNotifaction;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.PushInfo;

public class PushNotifier {

    /**
     * 显示系统推送通知
     */
    public static void showPushNotification(Context context, XGNotifaction notification) {
        //用户状态为1时不弹推送通知
        if (UserPrefs.getUserStatus() == 1) return;

        //title、content与自定义消息
        String title = notification.getTitle();
        String content = notification.getContent();
        String customContent = notification.getCustomContent();

        Logger.debugTagged("push", title + content);
        // The raw custom content goes to the file log (level 7) before parsing, so it is kept even
        // when parsing fails.
        Logger.fileLog("push", customContent);

        //处理json串
        PushInfo pushInfo = JsonUtils.fromJson(customContent, PushInfo.class);

        // A null result, from empty or invalid JSON, posts nothing.
        if (pushInfo != null) {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setShowWhen(true);

            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(true);

            String productType = pushInfo.getProductType();
            if ("1".equals(productType)) {
                //订单
                String demandId = pushInfo.getDemandId();
                int notifationId;

                try {
                    // A demandId that is null or not an int ends the method without posting.
                    notifationId = Integer.parseInt(demandId);
                } catch (Exception e) {
                    return;
                }

                //跳转订单详情界面
                Intent intent = new Intent(context, OrderDetailsActivity_.class);
                intent.putExtra("demandId", demandId);
                // isWhole is true only when demandType is exactly 1.
                intent.putExtra("isWhole", "1".equals(pushInfo.getDemandType()));
                // The request code is the notification id, so each order has its own PendingIntent.
                // FLAG_CANCEL_CURRENT replaces it so a tap carries the newest extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, notifationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                builder.setContentIntent(pendingIntent);

                Notification mNotification = builder.build();
                NotificationManagerCompat.from(context).notify(notifationId, mNotification);

            } else if ("3".equals(productType)) {
            }
        }


    }
}
