/*
 * Walks the seller's refund and return screens from the user centre, run under a h2000dp
 * screen-height qualifier. openList signs in and waits for the parts tab; openDetails scans that
 * tab's rows for a title and opens the matching details. The tests check row states and dialling a
 * buyer, the vehicle tab, agreeing to a refund, and disagreeing with a return through
 * RefundDealActivity_. After each action they read refund_state from the fake server and watch the
 * details, list and progress screens reload. The last test opens the details and deal screens
 * without their ids.
 */
package com.zg.cyd.seller.activity.refund;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.zg.cyd.seller.Host.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Refunds and returns: the two lists, the details, handling them, and the progress steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RefundTest {

    /** Signed in, the user centre's refund entry opens the list; waits for the parts tab's rows. */
    static RefundListActivity_ openList(Host host) {
        // Sign-in comes first, because the refund entry sits on the user centre's mine tab.
        host.signIn();
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        main.findViewById(R.id.refund_order).performClick();
        RefundListActivity_ list = host.front(RefundListActivity_.class);
        // The tab fragment's view is null until the tab is created, so this wait must come before
        // listOf reads its RecyclerView.
        host.waitUntil(() -> list.buyFragment.getView() != null);
        host.rows(listOf(list.buyFragment), 3);
        return list;
    }

    /** A refund tab's list. */
    static RecyclerView listOf(android.support.v4.app.Fragment tab) {
        // Only valid once the tab's view exists; callers wait for getView first.
        return (RecyclerView) tab.getView().findViewById(R.id.recycler_view);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads the fake server's refunds record for an order, which the tests use to check
     * refund_state after handling.
     */
    static JsonObject refund(String orderId) {
        return Host.server().state.find("refunds", "order_id", orderId);
    }

    /** From the parts tab, opens the refund of a title. */
    static RefundDetailsActivity_ openDetails(Host host, RefundListActivity_ list, String title) {
        RecyclerView rows = listOf(list.buyFragment);
        // The loop has no end test of its own; it ends by returning the details for the first row
        // whose title matches.
        for (int i = 0; ; i++) {
            View row = host.row(rows, i);
            if (title.equals(text(row.findViewById(R.id.refund_buy_title)))) {
                row.findViewById(R.id.refund_buy_info_root).performClick();
                RefundDetailsActivity_ details = host.front(RefundDetailsActivity_.class);
                // Details load asynchronously, and rootScroll becoming visible marks them as
                // shown.
                host.waitUntil(() -> details.rootScroll.getVisibility() == View.VISIBLE);
                return details;
            }
        }
    }

    @Test
    public void listsShowPartsAndVehicleRefundsWithTheirContacts() {
        Host host = Host.launchToMain();
        RefundListActivity_ list = openList(host);
        RecyclerView parts = listOf(list.buyFragment);
        // Row 0 is a finished refund whose contact area is hidden; row 1 waits for the seller and
        // offers contacting the buyer.
        View done = host.row(parts, 0);
        assertEquals("求购福特的刹车片", text(done.findViewById(R.id.refund_buy_title)));
        assertEquals("退款完成", text(done.findViewById(R.id.refund_buy_status)));
        assertEquals(View.GONE, done.findViewById(R.id.refund_buy_contact_root).getVisibility());
        View waiting = host.row(parts, 1);
        assertEquals("等待卖家审核", text(waiting.findViewById(R.id.refund_buy_status)));
        assertEquals("联系买家", text(waiting.findViewById(R.id.refund_buy_contact)));
        // Contacting asks for confirmation in a dialog; confirming starts a dial intent, read back
        // as the last one host.external recorded.
        waiting.findViewById(R.id.refund_buy_contact_root).performClick();
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        Intent dial = host.external().get(host.external().size() - 1);
        assertEquals("tel:13900000012", dial.getDataString());

        // the vehicle tab loads its own list; a row opens its details in vehicle mode
        list.findViewById(R.id.refund_list_tab2).performClick();
        host.waitUntil(() -> list.wholeFragment.getView() != null);
        RecyclerView vehicles = listOf(list.wholeFragment);
        host.rows(vehicles, 2);
        // The vehicle tab's request carried stateId=30.
        assertTrue(sent("stateId=30"));
        View vehicle = host.row(vehicles, 1);
        assertEquals("求购大众的冷凝器", text(vehicle.findViewById(R.id.refund_whole_title)));
        vehicle.findViewById(R.id.refund_whole_info_root).performClick();
        RefundDetailsActivity_ details = host.front(RefundDetailsActivity_.class);
        // A vehicle row opens details with its demand id and isWhole set.
        assertEquals("15", details.demandId);
        assertTrue(details.isWhole);
    }

    @Test
    public void sellerAgreesToARefundAndDetailsAndListShowTheNewState() {
        Host host = Host.launchToMain();
        RefundListActivity_ list = openList(host);
        RefundDetailsActivity_ details = openDetails(host, list, "求购现代的起动机");
        // For a refund awaiting the seller, the toolbar names that state, progress is at step 2,
        // and the two buttons offer contact and handling.
        assertEquals("等待卖家审核", details.toolbar4.getTitle().toString());
        assertEquals("退款进度", text(details.progressStateText));
        assertEquals("2", text(details.progressNumber));
        assertEquals("联系买家", text(details.leftButton));
        assertEquals("处理退款", text(details.rightButton));

        // Handling opens the deal screen for order 10, with the agree layout shown.
        details.rightRoot.performClick();
        RefundDealActivity_ deal = host.front(RefundDealActivity_.class);
        assertEquals("10", deal.orderId);
        assertEquals(View.VISIBLE, deal.rootLayout3.getVisibility());
        assertEquals("同意退款", text(deal.agreeButton));
        // a reason is required
        deal.agreeButton.performClick();
        assertEquals("请填写理由", deal.contentInput.getError().toString());
        deal.contentInput.setText("同意退款，请注意查收");
        // The counter shows the typed length over the 200 limit; the reason is ten characters
        // long.
        assertEquals("10/200", text(deal.numberText));
        // Agreeing returns to details, sets refund_state to 1 on the server, and sends
        // handleType=1.
        deal.agreeButton.performClick();
        host.front(RefundDetailsActivity_.class);
        assertTrue(ShadowToast.showedToast("处理成功"));
        assertEquals("1", refund("10").get("refund_state").getAsString());
        assertTrue(sent("handleType=1"));

        // the details and the list reload with the platform's step
        host.waitUntil(() -> "3".equals(text(details.progressNumber)));
        // Step 3 is the platform's review; the handle button is gone while contact remains.
        assertEquals("等待平台审核", text(details.progressTitle));
        assertEquals(View.GONE, details.rightRoot.getVisibility());
        assertEquals("联系买家", text(details.leftButton));
        // The list underneath refreshes too, and its row 2 now shows the platform's review state.
        host.waitUntil(() -> "等待平台审核".equals(text(host.row(listOf(list.buyFragment), 2)
                .findViewById(R.id.refund_buy_status))));
    }

    @Test
    public void progressShowsTheStepsAndTheSellerDisagreesToAReturn() {
        Host host = Host.launchToMain();
        RefundDetailsActivity_ details = openDetails(host, openList(host), "求购奥迪的节气门");
        // This row is a return rather than a refund, so the labels say 退货.
        assertEquals("退货进度", text(details.progressStateText));
        assertEquals("处理退货", text(details.rightButton));
        details.showProgressButton.performClick();
        RefundProgressActivity_ progress = host.front(RefundProgressActivity_.class);
        // The wait matches scrollContent's INVISIBLE state; host.advance(300) then moves time
        // forward before the texts are read.
        host.waitUntil(() -> progress.scrollContent.getVisibility() == View.INVISIBLE);
        host.advance(300);
        assertEquals("退货进度", progress.toolbar6.getTitle().toString());
        assertEquals("等待卖家审核", text(progress.findViewById(R.id.refund_progress_hint)));
        assertEquals("买家发起了退货申请", text(progress.findViewById(R.id.refund_progress1_deal)));
        assertEquals("收到的配件型号不符", text(progress.findViewById(R.id.refund_progress1_reason_details)));
        // Before the seller acts only step 1 is filled in, and steps 2 and 5 stay hidden.
        assertEquals(View.GONE, progress.findViewById(R.id.refund_progress2_deal_root).getVisibility());
        assertEquals(View.GONE, progress.findViewById(R.id.refund_progress5_root).getVisibility());
        assertEquals("处理退货", text(progress.findViewById(R.id.refund_progress_deal_name)));
        // the white label stands on the accent fill
        assertEquals(progress.getResources().getColor(R.color.colorPrimary), ((android.graphics.drawable.GradientDrawable)
                progress.findViewById(R.id.refund_progress_deal).getBackground()).getColor().getDefaultColor());

        // Dealing from the progress screen opens with refundType 2, which offers disagreeing with
        // the return.
        progress.findViewById(R.id.refund_progress_deal).performClick();
        RefundDealActivity_ deal = host.front(RefundDealActivity_.class);
        assertEquals(2, deal.refundType);
        assertEquals("不同意退货", text(deal.disagreeButton));
        deal.contentInput.setText("货物无质量问题");
        // Disagreeing with a reason returns to progress and stores refund_state 2 on the server.
        deal.disagreeButton.performClick();
        host.front(RefundProgressActivity_.class);
        assertEquals("2", refund("11").get("refund_state").getAsString());
        // the progress reloads: the seller's step is done and the deal button gone
        host.waitUntil(() -> "等待平台审核".equals(text(progress.findViewById(R.id.refund_progress_hint))));
        // Step 2 now shows the seller's decision and reason, and the deal button is hidden.
        assertEquals(View.VISIBLE, progress.findViewById(R.id.refund_progress2_deal_root).getVisibility());
        assertEquals("不同意退货", text(progress.findViewById(R.id.refund_progress2_feedback_details)));
        assertEquals("货物无质量问题", text(progress.findViewById(R.id.refund_progress2_reason_details)));
        assertEquals(View.GONE, progress.findViewById(R.id.refund_progress_deal).getVisibility());
    }

    @Test
    public void screensWithoutTheirIdsShowNothingAndSendNothing() {
        Host host = Host.launchToMain();
        host.signIn();
        // Details started with no demand id show noDataView.
        RefundDetailsActivity_.intentBuilder(host.front()).isWhole(false).start();
        RefundDetailsActivity_ details = host.front(RefundDetailsActivity_.class);
        assertEquals(View.VISIBLE, details.noDataView.getVisibility());
        // A deal started with refundType 3 leaves rootLayout3 hidden.
        RefundDealActivity_.intentBuilder(details).orderId("10").refundType(3).start();
        RefundDealActivity_ deal = host.front(RefundDealActivity_.class);
        assertEquals(View.GONE, deal.rootLayout3.getVisibility());
        // Neither screen sent a getSellerRefundOrderDetail request.
        assertEquals(0, Host.calls("getSellerRefundOrderDetail"));
    }
}
