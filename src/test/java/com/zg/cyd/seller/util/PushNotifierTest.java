/*
 * Checks that pushes reaching the app through XGPushManager.deliver become notifications only when
 * they concern an order of the signed-in seller. deliver hands each message to the app's
 * registered notification callback. That callback must post a notification whose id is the
 * demandId from the JSON custom content and whose tap opens OrderDetailsActivity_ for that order.
 * Posted notifications are read through Robolectric's shadow of the notification manager.
 */
package com.zg.cyd.seller.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.android.tpush.XGPushManager;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages handed to the XG push stand-in, through the app's callback to PushNotifier. */
@RunWith(RobolectricTestRunner.class)
public class PushNotifierTest {

    /**
     * Custom content of an order push: productType "1", demandId "7", demandType "0". Other pushes
     * are made by replacing parts of this text, so a new key whose value is "0" or "7" would also
     * be changed by those replacements.
     */
    private static final String PAID = "{\"productType\":\"1\",\"demandId\":\"7\",\"demandType\":\"0\",\"roleType\":\"2\"}";

    @Test
    public void orderPushToTheSignedInSellerPostsANotificationThatOpensTheOrder() throws Exception {
        Host host = Host.launchToMain();
        // a guest gets pushes to every device only, and is shown nothing
        assertFalse(XGPushManager.deliver("cyd5", "订单消息", "买家已付款", PAID));
        // For a guest, deliver to cyd5 returns false because the device is not registered under
        // that account. A push to "*" reaches the app but must post nothing.
        assertTrue(XGPushManager.deliver("*", "订单消息", "买家已付款", PAID));
        assertEquals(0, notifications().size());

        host.signIn();
        assertTrue(XGPushManager.deliver("cyd5", "订单消息", "买家已付款", PAID));
        // The notification's id is the demandId, 7, which is how the later lookups find each
        // order's notification.
        Notification paid = notifications().getNotification(7);
        assertEquals("订单消息", paid.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("买家已付款", paid.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(paid.contentIntent).getSavedIntent();
        assertEquals(OrderDetailsActivity_.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("demandId"));
        // The default of true makes this check fail unless the intent carries isWhole as false for
        // demandType "0".
        assertFalse(open.getBooleanExtra("isWhole", true));

        // a whole-vehicle order; the tap opens its details
        XGPushManager.deliver("cyd5", "订单消息", "买家申请退款", PAID.replace("\"7\"", "\"5\"").replace("\"0\"", "\"1\""));
        // Replacing "7" with "5" and "0" with "1" gives demand 5 of type "1". Sending its content
        // intent opens the order with isWhole true.
        notifications().getNotification(5).contentIntent.send();
        host.settle();
        OrderDetailsActivity order = host.front(OrderDetailsActivity.class);
        assertEquals("5", order.getIntent().getStringExtra("demandId"));
        assertTrue(order.getIntent().getBooleanExtra("isWhole", false));
        // the earlier order's notification still opens its own order
        notifications().getNotification(7).contentIntent.send();
        // Notification 7, sent after 5, still gives demandId 7. This holds only if the two
        // PendingIntents do not match, since matching ones would share one set of extras.
        host.settle();
        assertEquals("7", host.front(OrderDetailsActivity.class).getIntent().getStringExtra("demandId"));
    }

    @Test
    public void pushWithoutAnOrderPostsNothing() {
        Host host = Host.launchToMain();
        host.signIn();
        // deliver accepts each of these pushes, but the app must post nothing for any of them.
        // They carry productType "3", a demandId that is not a number, empty custom content and
        // text that is not JSON.
        assertTrue(XGPushManager.deliver("cyd5", "活动", "新活动", PAID.replace("\"productType\":\"1\"", "\"productType\":\"3\"")));
        assertTrue(XGPushManager.deliver("cyd5", "订单消息", "买家已付款", PAID.replace("\"7\"", "\"A7\"")));
        assertTrue(XGPushManager.deliver("cyd5", "订单消息", "买家已付款", ""));
        assertTrue(XGPushManager.deliver("cyd5", "订单消息", "买家已付款", "not json"));
        assertEquals(0, notifications().size());
    }

    private static ShadowNotificationManager notifications() {
        // Robolectric's shadow of the application's NotificationManager, which records the
        // notifications posted.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
