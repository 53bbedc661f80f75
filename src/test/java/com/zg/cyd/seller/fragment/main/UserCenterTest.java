/*
 * Drives the user centre tab of the main screen under Robolectric and checks what the tab shows
 * and where its entries lead. Each test gets a host from HomepageTest or Host and seeds or changes
 * records in the server state held by Host. It then opens the tab through openCenter and waits on
 * the host for the loads to finish before asserting. Call counts kept by Host let a test check how
 * often the tab asks for the seller's verification. A test that opens another screen finishes it
 * and brings the main screen back to the front before going on.
 */
package com.zg.cyd.seller.fragment.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.evlezo.activity.more.MoreActivity_;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.account.AccountManagementActivity_;
import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;
import com.zg.cyd.seller.activity.financialsys.FinancialActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.activity.order.BuyOrderActivity_;
import com.zg.cyd.seller.activity.order.WholeHallOrderActivity_;
import com.zg.cyd.seller.activity.part.PartManageActivity_;
import com.zg.cyd.seller.activity.refund.RefundListActivity_;
import com.zg.cyd.seller.activity.ticket.TicketActivity_;
import com.zg.cyd.seller.activity.vip.VipActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The user centre tab: the seller's details and counts, the VIP entry and the other entries. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Taps the rb_nav_mine tab of the main screen and settles the host before looking the fragment
     * up, so the tab switch has taken effect.
     */
    private static UserCenterFragment openCenter(Host host) {
        host.front(MainActivity_.class).findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        return HomepageTest.tab(host, UserCenterFragment.class);
    }

    /**
     * Adds an order of seller 5 with the given demand type. The first test counts type "0" under
     * demand orders and type "1" under vehicle orders.
     */
    private static void order(String id, String demandType) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", id);
        order.addProperty("seller_id", "5");
        order.addProperty("demand_type", demandType);
        order.addProperty("state_id", "16");
        Host.server().state.list("orders").add(order);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void centreShowsTheSellerCountsAndVipStateAndChecksVerificationOnce() {
        Host host = HomepageTest.signedIn();
        // Removes every order and refund seller 5 already has, so the counts come only from the
        // records seeded below: two orders of type "0", one of type "1" and one refund give （2）,
        // （1） and （1）.
        for (String c : new String[] {"orders", "refunds"}) Host.server().state.where(c, "seller_id", "5").forEach(o -> Host.server().state.remove(c, o));
        order("1", "0");
        order("2", "0");
        order("3", "1");
        JsonObject refund = new JsonObject();
        refund.addProperty("refund_id", "1");
        refund.addProperty("seller_id", "5");
        Host.server().state.list("refunds").add(refund);
        // a membership past its end date
        HomepageTest.vip("5", "1", "2020-06-30");

        UserCenterFragment centre = openCenter(host);
        // The seller's name appears only once the centre's data has loaded, so waiting on it keeps
        // the count and status checks from reading the views before the answer arrives.
        host.waitUntil(() -> "张记汽配".equals(text(centre.sellerNameText)));
        assertEquals("（2）", text(centre.demandOrderCount));
        assertEquals("（1）", text(centre.vehicleOrderCount));
        assertEquals("（1）", text(centre.refundOrderCount));
        assertEquals("已于2020-06-30到期，立即续费", text(centre.vipStatusText));
        assertEquals("http://img.seller-service.example/files/avatar_5.png", HomepageTest.uriOf(centre.avatarView));
        // The first visit to the tab asks getsellerauthentication exactly once.
        host.waitForCalls("getsellerauthentication", 1);

        // Leaving the tab and coming back loads sellerCenterIndex a second time, while
        // getsellerauthentication stays at one call, so a later visit does not repeat the
        // verification check.
        host.front(MainActivity_.class).findViewById(R.id.rb_nav_main).performClick();
        host.front(MainActivity_.class).findViewById(R.id.rb_nav_mine).performClick();
        host.waitForCalls("sellerCenterIndex", 2);
        assertEquals(1, Host.calls("getsellerauthentication"));
    }

    /**
     * Taps the VIP entry, waits until the host's current dialog is a showing AlertDialog and
     * returns that dialog.
     */
    private static AlertDialog tapVip(Host host, UserCenterFragment centre) {
        centre.getView().findViewById(R.id.vip).performClick();
        host.waitUntil(() -> Host.dialog() instanceof AlertDialog && Host.dialog().isShowing());
        return (AlertDialog) Host.dialog();
    }

    @Test
    public void vipEntryOpensMembershipOrTellsAPaidSellerToWait() {
        Host host = HomepageTest.signedIn();
        UserCenterFragment centre = openCenter(host);
        // A seller whose status reads 查看 goes straight to VipActivity_ on a tap, and finishing
        // that screen must leave the main screen in front again.
        host.waitUntil(() -> "查看".equals(text(centre.vipStatusText)));
        centre.getView().findViewById(R.id.vip).performClick();
        host.front(VipActivity_.class).finish();
        host.front(MainActivity_.class);

        // paid, not yet opened
        HomepageTest.vip("5", "0", "");
        // Once the membership record is paid but not opened, the tap shows a dialog instead of
        // opening a screen. Its positive button only closes the dialog and leaves the main screen
        // in front.
        AlertDialog paid = tapVip(host, centre);
        assertTrue(((TextView) paid.findViewById(android.R.id.message)).getText().toString().startsWith("您已付款且认证"));
        paid.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(!paid.isShowing() && host.front() instanceof MainActivity_);
    }

    @Test
    public void vipEntryAsksAnUnverifiedSellerToGetVerified() {
        Host host = Host.launchToMain();
        HomepageTest.unverifiedSeller(host);
        HomepageTest.vip("6", "0", "");
        UserCenterFragment centre = openCenter(host);
        // the first visit checks verification: not applied
        host.waitUntil(() -> Host.dialog() instanceof AlertDialog && Host.dialog().isShowing());
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The verification dialog has to be closed first. tapVip waits for any showing
        // AlertDialog, so a dialog still open would be returned in place of the VIP entry's own.
        host.settle();

        AlertDialog auth = tapVip(host, centre);
        assertEquals("认证供应商专属通道，您当前还未认证，是否立即认证？", ((TextView) auth.findViewById(android.R.id.message)).getText().toString());
        // For an unverified seller, the positive button of the VIP dialog leads to the
        // verification form, AuthWriteActivity_.
        auth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.front(AuthWriteActivity_.class);
    }

    @Test
    public void entriesOpenTheirScreens() {
        Host host = HomepageTest.signedIn();
        UserCenterFragment centre = openCenter(host);
        // screens and ids are parallel arrays, so the entry at ids[i] must open screens[i] and
        // both must keep the same order and length. The loop runs over ids, so a shorter screens
        // array throws ArrayIndexOutOfBoundsException.
        Class<?>[] screens = {RefundListActivity_.class, PartManageActivity_.class, TicketActivity_.class,
                AccountManagementActivity_.class, MoreActivity_.class, BuyOrderActivity_.class,
                WholeHallOrderActivity_.class, FinancialActivity_.class, MessageCenterActivity_.class};
        int[] ids = {R.id.refund_order, R.id.parts_manage, R.id.coupon, R.id.account_manage, R.id.more,
                R.id.buy_order, R.id.whole_order, R.id.clearing, R.id.message_root};
        for (int i = 0; i < ids.length; i++) {
            centre.getView().findViewById(ids[i]).performClick();
            // host.front takes a class of a given Activity type, so the element typed Class<?> is
            // cast unchecked.
            @SuppressWarnings("unchecked")
            Activity screen = host.front((Class<Activity>) screens[i]);
            // Finishing the opened screen and bringing the main screen back lets the next entry be
            // tapped on the same centre view.
            screen.finish();
            host.front(MainActivity_.class);
        }
    }
}
