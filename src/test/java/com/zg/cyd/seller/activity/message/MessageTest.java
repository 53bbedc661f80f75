/*
 * Robolectric tests of the message centre and its three lists: demand-order, pushed-order and
 * system messages. Each test launches the app to the home screen, and openCentre signs in, opens
 * the centre and waits for its unread badges. From the centre each list screen is opened, and its
 * rows are read through row, deleted one at a time or a page at a time through clearPage, and left
 * with back. Results are checked both on screen and in the fake server's messages table. After
 * backing out, tests check the centre's counts again.
 */
package com.zg.cyd.seller.activity.message;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity;
import com.zg.cyd.seller.activity.refund.RefundDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre and its three lists, from the home screen's message entry. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void centreIsSignedInOnlyAndShowsUnreadCountsAndOpensEachList() {
        Host host = Host.launchToMain();
        // Before signing in, the message entry opens the login screen, and backing out of it
        // leaves the home screen in front.
        host.front().findViewById(R.id.message_root).performClick();
        host.front(LoginActivity.class).onBackPressed();
        host.settle();

        // openCentre signs in, so this tap reaches the centre.
        MessageCenterActivity_ centre = openCentre(host);
        // The seeded unread counts are 4 system, 2 pushed and 3 demand messages.
        assertEquals("4", centre.systemCount.getText().toString());
        assertEquals("2", centre.pushCount.getText().toString());
        assertEquals("3", centre.needCount.getText().toString());

        centre.needLayout.performClick();
        back(host, host.front(NeedIndentMessageActivity_.class));
        centre.pushLayout.performClick();
        back(host, host.front(PushIndentMessageActivity_.class));
        centre.systemLayout.performClick();
        back(host, host.front(SystemMessageActivity_.class));
        // Back from each list returns to the centre, which ends up in front.
        assertEquals(centre, host.front());
    }

    @Test
    public void badgeShowsAtMost99() {
        // Adds 100 unread system messages before launch. With the 4 seeded ones the count is 104,
        // which the badge caps at "99".
        for (int i = 0; i < 100; i++) {
            Host.seeded().addMessage("system", "5", "平台公告", "公告" + i, null);
        }
        Host host = Host.launchToMain();
        assertEquals("99", openCentre(host).systemCount.getText().toString());
    }

    @Test
    public void demandOrderMessageIsMarkedReadAndOpensRefundOrOrderDetails() {
        Host host = Host.launchToMain();
        MessageCenterActivity_ centre = openCentre(host);
        NeedIndentMessageActivity need = openNeed(host, centre);
        // newest first: a return request (22, demand 11), a refund (21, demand 9), a paid order (16, demand 7)...
        row(host, need, 1).findViewById(R.id.ll_middle_root).performClick();
        RefundDetailsActivity refund = host.front(RefundDetailsActivity.class);
        assertEquals("11", refund.getIntent().getStringExtra("demandId"));
        assertEquals("1", field(Host.server().state.find("messages", "message_id", "20"), "message_state"));
        back(host, refund);
        // Back on the list, row 1's dot is the gray drawable, so the list updated that item
        // itself.
        assertEquals(R.drawable.dot_gray, shadowOf(((ImageView) row(host, need, 1).findViewById(R.id.iv_is_read)).getDrawable()).getCreatedFromResId());

        // Row 4 is a paid order, so it opens the order details instead.
        row(host, need, 4).findViewById(R.id.ll_middle_root).performClick();
        OrderDetailsActivity order = host.front(OrderDetailsActivity.class);
        assertEquals("7", order.getIntent().getStringExtra("demandId"));
        back(host, order);

        // a read message opens its order at once
        int marks = Host.calls("markDemandMsgIsRead");
        row(host, need, 0).findViewById(R.id.ll_middle_root).performClick();
        assertEquals("13", host.front(OrderDetailsActivity.class).getIntent().getStringExtra("demandId"));
        // The mark-read call count is unchanged, so no request is made for a row that is already
        // read.
        assertEquals(marks, Host.calls("markDemandMsgIsRead"));
        back(host, host.front());
        back(host, need);
        // Three were unread and rows 1 and 4 have now been read, which leaves 1 on the centre's
        // badge.
        host.waitUntil(() -> "1".equals(centre.needCount.getText().toString()));
    }

    @Test
    public void demandOrderMessageGoneOnTheServerIsNotOpened() {
        Host host = Host.launchToMain();
        NeedIndentMessageActivity need = openNeed(host, openCentre(host));
        // The message is removed only on the server, while the list still shows it as row 2.
        synchronized (Host.server().state) {
            Host.server().state.remove("messages", Host.server().state.find("messages", "message_id", "19"));
        }
        row(host, need, 2).findViewById(R.id.ll_middle_root).performClick();
        // The server's answer appears as a toast. The list stays in front, and its item stays
        // unread as "0".
        host.waitUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(need, host.front());
        assertEquals("0", need.adapter.getItems().get(2).getMessage_state());
    }

    @Test
    public void demandOrderMessagesAreDeletedOneByOneOrAPageAtATime() {
        Host host = Host.launchToMain();
        MessageCenterActivity_ centre = openCentre(host);
        NeedIndentMessageActivity need = openNeed(host, centre);
        // Deleting row 1 removes message 20 on the server and leaves five of the six rows.
        row(host, need, 1).findViewById(R.id.tv_right_delete).performClick();
        host.waitUntil(() -> need.adapter.getItemCount() == 5);
        assertEquals("删除消息成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Host.server().state.find("messages", "message_id", "20"));

        clearPage(host, need, need.deleteMenuItem.isVisible());
        host.waitUntil(() -> "清空本页消息成功".equals(ShadowToast.getTextOfLatestToast()));
        // The list reloads after clearing, which makes three getSellerDemandOrderMsg calls
        // counting the two made when it opened.
        host.waitForCalls("getSellerDemandOrderMsg", 3);
        assertEquals(0, need.adapter.getItemCount());
        // With no rows left, the delete-all item is hidden.
        assertFalse(need.deleteMenuItem.isVisible());
        back(host, need);
        // The centre's demand badge is hidden once no unread demand messages remain.
        host.waitUntil(() -> centre.needCount.getVisibility() == View.GONE);
    }

    @Test
    public void pushedOrderMessageOpensItsDemandsWithoutBeingMarkedRead() {
        Host host = Host.launchToMain();
        MessageCenterActivity_ centre = openCentre(host);
        centre.pushLayout.performClick();
        PushIndentMessageActivity push = host.front(PushIndentMessageActivity.class);
        // adapter is null until the first load, hence the null check.
        host.waitUntil(() -> push.adapter != null && push.adapter.getItemCount() == 3);
        row(host, push, 0).findViewById(R.id.ll_middle_root).performClick();
        PushIndentMessageActivity2 demands = host.front(PushIndentMessageActivity2.class);
        // pushId comes from the tapped message and is "3" here.
        assertEquals("3", demands.pushId);
        host.waitUntil(() -> demands.demands.size() == 4);
        View card = row(host, demands, 0);
        assertEquals("求购宝马的减震器", ((TextView) card.findViewById(R.id.buy_title)).getText().toString());
        assertEquals("未报价", ((TextView) card.findViewById(R.id.buy_deadline)).getText().toString());
        card.findViewById(R.id.item_root_view).performClick();
        BuyDetailsActivity details = host.front(BuyDetailsActivity.class);
        assertEquals("2", details.getIntent().getStringExtra("demandId"));
        // The details screen's own getDemandDetail call is waited for before backing out.
        host.waitForCalls("getDemandDetail", 1);
        back(host, details);
        back(host, demands);
        back(host, push);
        host.advance(200);
        // The pushed badge still reads 2 after the 200 ms advance, because opening a pushed
        // message does not mark it read.
        assertEquals("2", centre.pushCount.getText().toString());
    }

    @Test
    public void pushedOrderWithoutDemandsToastsTheServersMessage() {
        JsonObject fields = new JsonObject();
        // A fourth pushed message whose vip_push_id 99 has no demands. It shows at row 0 of four.
        fields.addProperty("vip_push_id", "99");
        Host.seeded().addMessage("push_order", "5", "VIP推送需求单", "推送已过期", fields);
        Host host = Host.launchToMain();
        openCentre(host).pushLayout.performClick();
        PushIndentMessageActivity push = host.front(PushIndentMessageActivity.class);
        host.waitUntil(() -> push.adapter != null && push.adapter.getItemCount() == 4);
        row(host, push, 0).findViewById(R.id.ll_middle_root).performClick();
        PushIndentMessageActivity2 demands = host.front(PushIndentMessageActivity2.class);
        // The demands screen stays open with an empty list, and the server's message appears as a
        // toast.
        host.waitUntil(() -> "暂无推送的需求单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, demands.demands.size());
    }

    @Test
    public void pushedOrderMessagesAreDeletedOneByOneOrAPageAtATime() {
        Host host = Host.launchToMain();
        openCentre(host).pushLayout.performClick();
        PushIndentMessageActivity push = host.front(PushIndentMessageActivity.class);
        host.waitUntil(() -> push.adapter != null && push.adapter.getItemCount() == 3);
        // Row 2 is message 13, and deleting it leaves two rows.
        row(host, push, 2).findViewById(R.id.tv_right_delete).performClick();
        host.waitUntil(() -> push.adapter.getItemCount() == 2);
        assertEquals(null, Host.server().state.find("messages", "message_id", "13"));
        clearPage(host, push, push.deleteMenuItem.isVisible());
        host.waitUntil(() -> "清空本页消息成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the page removes every push_order message from the server.
        assertEquals(0, Host.server().state.where("messages", "kind", "push_order").size());
        assertFalse(push.deleteMenuItem.isVisible());
    }

    @Test
    public void systemMessagesPageMarkReadDeleteAndClear() {
        Host host = Host.launchToMain();
        MessageCenterActivity_ centre = openCentre(host);
        centre.systemLayout.performClick();
        SystemMessageActivity system = host.front(SystemMessageActivity.class);
        // The first page holds ten messages, and scrolling to position 10 loads the remaining two.
        host.waitUntil(() -> system.messageAdapter != null && system.messageAdapter.getItemCount() == 10);
        RecyclerView list = system.listController.getRecyclerView();
        list.smoothScrollToPosition(10);
        host.waitUntil(() -> system.messageAdapter.getItemCount() == 12);

        row(host, system, 0).findViewById(R.id.ll_middle_root).performClick();
        // Tapping an unread row sets its state to "1" in the adapter.
        host.waitUntil(() -> "1".equals(system.messageAdapter.getItems().get(0).getMessage_state()));
        int marks = Host.calls("markSystemMsgIsRead");
        row(host, system, 5).findViewById(R.id.ll_middle_root).performClick();
        host.advance(200);
        // Tapping row 5 makes no new mark-read call, even after 200 ms have been advanced.
        assertEquals(marks, Host.calls("markSystemMsgIsRead"));

        row(host, system, 0).findViewById(R.id.tv_right_delete).performClick();
        // Deleting row 0 leaves 11 rows.
        host.waitUntil(() -> system.messageAdapter.getItemCount() == 11);
        clearPage(host, system, system.deleteAllMenuItem.isVisible());
        host.waitUntil(() -> "清空本页消息成功".equals(ShadowToast.getTextOfLatestToast()));
        // The result of the clear is checked on the server, which keeps 9 messages for member 5.
        host.waitUntil(() -> Host.server().state.where("messages", "member_id", "5").size() == 9);
        back(host, system);
        // Once the list is left, the centre hides its system badge.
        host.waitUntil(() -> centre.systemCount.getVisibility() == View.GONE);
    }

    /** Signs in and opens the message centre from the home screen's entry. */
    static MessageCenterActivity_ openCentre(Host host) {
        // Signs in on each call, including in tests that have not signed in before.
        host.signIn();
        host.front().findViewById(R.id.message_root).performClick();
        MessageCenterActivity_ centre = host.front(MessageCenterActivity_.class);
        // A visible demand badge is the sign that the counts have loaded, so this helper needs at
        // least one unread demand message.
        host.waitUntil(() -> centre.needCount.getVisibility() == View.VISIBLE);
        return centre;
    }

    static void back(Host host, Activity activity) {
        // Each back is followed by settle so the screen underneath is in front before the next
        // step.
        activity.onBackPressed();
        host.settle();
    }

    /** The demand-order messages (six seeded) from the centre, once both of its loads are in. */
    static NeedIndentMessageActivity openNeed(Host host, MessageCenterActivity_ centre) {
        centre.needLayout.performClick();
        NeedIndentMessageActivity need = host.front(NeedIndentMessageActivity.class);
        host.waitUntil(() -> need.adapter.getItemCount() == 6);
        host.waitForCalls("getSellerDemandOrderMsg", 2); // the list loads twice: at start and with its menu
        return need;
    }

    /** The row of a message list at an adapter position, scrolled into view. */
    static View row(Host host, Activity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // scrollToPosition only requests the scroll. Advancing 100 ms lets layout run, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(position);
        host.advance(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The toolbar's "delete all" (shown), then yes in the dialog. */
    static void clearPage(Host host, Activity activity, boolean shown) {
        // The caller passes the menu item's visibility, so a hidden delete-all fails here before
        // any click.
        assertTrue(shown);
        shadowOf(activity).clickMenuItem(R.id.delete_all);
        // The dialog raised by the menu item is the confirmation, cast to the support AlertDialog
        // so its positive button can be clicked.
        AlertDialog dialog = (AlertDialog) Host.dialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    static String field(JsonObject o, String field) {
        // Reads one field of a server row as a string through the server's Json helper.
        return server.Json.str(o, field);
    }
}
