/*
 * Tests for the financial centre, settling the pending amount, the transaction records with their
 * time and state filter popups, the date-range screen and the record search. openCentre signs in
 * and enters through the home's clearing button, then waits until the centre holds its data. pick
 * opens a filter popup and taps one item; pickDate sets a date dialog's wheels; ordersOfLastDays
 * rewrites order times in the server state before the records load. The tests run with a
 * 2000dp-tall screen qualifier.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;
import com.zg.cyd.seller.activity.refund.RefundDetailsActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.zg.cyd.seller.Host.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The financial centre (for verified sellers), settling, and the transaction records with their filters and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FinancialTest {

    /** Signed in, the home's 结算 entry checks the seller's verification, then opens the centre. */
    static FinancialActivity_ openCentre(Host host) {
        host.signIn();
        host.front().findViewById(R.id.clearing).performClick();
        FinancialActivity_ centre = host.front(FinancialActivity_.class);
        // centre.data is non-null only once the centre's response has arrived, so the sums read by
        // callers are loaded.
        host.waitUntil(() -> centre.data != null);
        return centre;
    }

    static String text(View view) {
        // Casts to TextView, so it only works on text views.
        return ((TextView) view).getText().toString();
    }

    /** Opens a filter popup of the records and taps one of its items. */
    static void pick(Host host, View button, int item) {
        button.performClick();
        // The popup is the latest one the shadowed application recorded, which is the one the
        // click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        // Advancing 1000 ms lets the popup's dismissal run before the test checks that it closed.
        host.advance(1000);
        assertFalse(popup.isShowing());
    }

    /** Moves the seller's orders to the last days, so the time filters that count from today see them. */
    static void ordersOfLastDays() {
        // add_time is in seconds: each order is placed order_id hours before now. For example,
        // order 24 lands exactly one day ago, and any id up to 720 falls within the last 30 days.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : Host.server().state.list("orders")) {
            JsonObject order = e.getAsJsonObject();
            // order_id must be numeric, or parseInt throws and the test fails.
            order.addProperty("add_time", String.valueOf(now - 3600 * Integer.parseInt(order.get("order_id").getAsString())));
        }
    }

    @Test
    public void centreShowsTheSumsAndSettlesThePendingAmount() {
        Host host = Host.launchToMain();
        FinancialActivity_ centre = openCentre(host);
        // These sums and counts come from the fixture as it stands before anything is settled.
        assertEquals("120.00", text(centre.priceText));
        assertEquals("收入 13 笔", text(centre.incomeNumText));
        assertEquals("已结算 2 笔", text(centre.settledNumText));
        assertEquals("待平台结算 0 笔", text(centre.pendingPlatformNumText));
        assertEquals("资金冻结 10 笔", text(centre.freezeNumText));
        assertEquals("已退款 1 笔", text(centre.refundedNumText));

        centre.findViewById(R.id.btn_financial_settlement).performClick();
        FinancialEnsureSuccessActivity_ ensure = host.front(FinancialEnsureSuccessActivity_.class);
        assertEquals(View.VISIBLE, ensure.rootLayout2.getVisibility());
        assertEquals("张记汽配", text(ensure.nameText));
        assertEquals("zhangji@example.com", text(ensure.codeText));
        // The confirmation screen shows the payee and the same pending amount, 120.00, that the
        // centre displayed.
        assertEquals("120.00", text(ensure.amountText));
        assertEquals("如需修改收款人信息,请联系客服 400-555-0199", text(ensure.phoneWarningText));
        ensure.successButton.performClick();
        host.front(FinancialActivity_.class);
        assertTrue(ShadowToast.showedToast("申请结算成功"));
        // the centre refreshes: nothing left to settle, the amount waits for the platform
        host.waitUntil(() -> "0.00".equals(text(centre.priceText)));
        assertEquals("待平台结算 1 笔", text(centre.pendingPlatformNumText));
        assertEquals(3, Host.server().state.where("settlements", "seller_id", "5").size());
        // with nothing to settle, 结算 asks nothing
        centre.findViewById(R.id.btn_financial_settlement).performClick();
        host.advance(100);
        // With nothing pending, the button sends no request, so getSettlementInfo stays at the
        // single call made by the earlier settlement.
        assertEquals(1, Host.calls("getSettlementInfo"));
    }

    @Test
    public void unverifiedSellerIsAskedToGetVerifiedFirst() {
        Host host = Host.launchToMain();
        // Changing the seller's joinin_state in the auth row makes the verification check fail.
        Host.server().state.find("auths", "member_id", "5").addProperty("joinin_state", "10");
        host.signIn();
        host.front().findViewById(R.id.clearing).performClick();
        host.waitForCalls("getsellerauthentication", 1);
        host.waitUntil(() -> Host.dialog() != null && Host.dialog().isShowing());
        // Only the verification request and a dialog follow; the centre is neither requested nor
        // opened.
        assertEquals(0, Host.calls("getSettlementCenter"));
        assertFalse(host.front() instanceof FinancialActivity_);
    }

    @Test
    public void withoutPayeeSettlingPointsToTheServiceLine() {
        Host host = Host.launchToMain();
        // Removing the only payee makes the confirmation screen show the service line instead of
        // payee details.
        Host.server().state.list("payees").remove(0);
        FinancialActivity_ centre = openCentre(host);
        centre.findViewById(R.id.btn_financial_settlement).performClick();
        FinancialEnsureSuccessActivity_ ensure = host.front(FinancialEnsureSuccessActivity_.class);
        assertEquals(View.VISIBLE, ensure.phoneLayout.getVisibility());
        assertEquals(View.GONE, ensure.upInfoLayout.getVisibility());
        assertTrue(text(ensure.phoneDetailText).endsWith("客服电话:400-555-0199"));
        ensure.successButton.performClick();
        // Confirming without a payee marks the service text with an "!" error, and cancelling
        // returns to the centre with no settlement request sent.
        assertEquals("!", ensure.phoneDetailText.getError().toString());
        ensure.cancelButton.performClick();
        host.front(FinancialActivity_.class);
        assertEquals(0, Host.calls("applySettlement"));
    }

    @Test
    public void recordsFilterByTimeAndStateAndOpenTheirOrders() {
        Host host = Host.launchToMain();
        // Times must be moved before the centre and records open, so that the first requests see
        // the new add_time values.
        ordersOfLastDays();
        FinancialActivity_ centre = openCentre(host);
        centre.findViewById(R.id.rl_to_financial_detail).performClick();
        FinancialRecordActivity_ records = host.front(FinancialRecordActivity_.class);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recycler_view);
        // the first load asks for the app's default range, which holds none of them
        host.rows(list, 0);
        assertTrue(sent("startTime=2015-1-1"));

        pick(host, records.timeButton, R.id.item_financial_pop_recent_month);
        assertEquals("近一个月", text(records.timeSelectText));
        // The recent-month filter returns a first page of 10 rows. Scrolling to the end and
        // reporting an idle state loads the next page, for 14 rows in total.
        host.rows(list, 10);
        list.scrollToPosition(10);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.rows(list, 14);

        pick(host, records.stateButton, R.id.item_financial_pop_state_being_settled);
        assertEquals("待申请结算", text(records.stateSelectText));
        // Under the being-settled state one row remains; tapping it opens the order details with
        // that row's demand id.
        host.rows(list, 1);
        View pending = host.row(list, 0);
        assertEquals("2026120900105", text(pending.findViewById(R.id.tv_order_code)));
        assertEquals("[求购]", text(pending.findViewById(R.id.financial_record_type)));
        pending.findViewById(R.id.ll_order_item).performClick();
        OrderDetailsActivity_ order = host.front(OrderDetailsActivity_.class);
        assertEquals("8", order.getIntent().getStringExtra("demandId"));
        // The order screen is closed and the looper settled so the records screen is in front for
        // the next pick.
        order.finish();
        host.settle();

        // a row under refund opens the refund
        pick(host, records.stateButton, R.id.item_financial_pop_state_being_refund);
        // The list may still show the previous filter's row, so the test waits for the refund
        // row's code before counting rows.
        host.waitUntil(() -> "2026121400112".equals(text(host.row(list, 0).findViewById(R.id.tv_order_code))));
        // A row under refund opens the refund details instead of the order, with its own demand
        // id.
        host.rows(list, 1);
        host.row(list, 0).findViewById(R.id.ll_order_item).performClick();
        RefundDetailsActivity_ refund = host.front(RefundDetailsActivity_.class);
        assertEquals("17", refund.getIntent().getStringExtra("demandId"));
    }

    @Test
    public void rangeFromThePickersIsCheckedAndApplied() {
        Host host = Host.launchToMain();
        openCentre(host).findViewById(R.id.rl_to_financial_detail).performClick();
        FinancialRecordActivity_ records = host.front(FinancialRecordActivity_.class);
        RecyclerView list = (RecyclerView) records.findViewById(R.id.recycler_view);
        host.rows(list, 0);
        pick(host, records.timeButton, R.id.item_financial_pop_select_time);
        FinancialSetTimeActivity_ range = host.front(FinancialSetTimeActivity_.class);

        pickDate(host, range.startTimeText, 2026, 12, 10);
        pickDate(host, range.endTimeText, 2026, 12, 1);
        assertEquals("2026-12-10", text(range.startTimeText));
        shadowOf(range).clickMenuItem(R.id.menu_sure);
        // An end date before the start date is refused with a toast, and the range screen stays
        // open.
        assertTrue(ShadowToast.showedToast("结束日期应不小于开始日期！"));
        assertFalse(range.isFinishing());

        pickDate(host, range.startTimeText, 2026, 12, 1);
        pickDate(host, range.endTimeText, 2026, 12, 10);
        shadowOf(range).clickMenuItem(R.id.menu_sure);
        host.front(FinancialRecordActivity_.class);
        // A valid range is written back to the records screen as zero-padded dates, and the reload
        // returns 5 rows.
        assertEquals("2026-12-01", records.startTime);
        assertEquals("2026-12-10", records.endTime);
        host.rows(list, 5);
    }

    /** Taps a date label, sets the three wheels and confirms. */
    static void pickDate(Host host, View label, int year, int month, int day) {
        label.performClick();
        AlertDialog dialog = (AlertDialog) Host.dialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        NumberPicker months = (NumberPicker) dialog.findViewById(R.id.picker_month);
        months.setMaxValue(12);
        months.setValue(month);
        NumberPicker days = (NumberPicker) dialog.findViewById(R.id.picker_day);
        days.setMaxValue(31);
        days.setValue(day);
        // The positive button applies the three wheels, and settling lets the label update before
        // the caller reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void searchFindsARecordByTradeNumber() {
        Host host = Host.launchToMain();
        openCentre(host).findViewById(R.id.rl_to_financial_detail).performClick();
        FinancialRecordActivity_ records = host.front(FinancialRecordActivity_.class);
        shadowOf(records).clickMenuItem(R.id.menu_record);
        FinancialSearchActivity_ search = host.front(FinancialSearchActivity_.class);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycler_view);
        // the first load searches nothing: every record
        host.rows(list, 10);
        assertTrue(sent("keyWord=无"));

        ((android.widget.Spinner) search.findViewById(R.id.sp_search)).setSelection(1);
        host.settle();
        // Choosing the second spinner entry sets keyWordType to 2 and switches the hint to the
        // trade number.
        assertEquals(2, search.keyWordType);
        assertEquals("请输入交易号", search.orderEdit.getHint().toString());
        search.orderEdit.setText("21001003014");
        // The keyboard's search action starts the search; the single matching record is a 整车
        // order.
        search.orderEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.rows(list, 1);
        assertEquals("2026121100114", text(host.row(list, 0).findViewById(R.id.tv_order_code)));
        assertEquals("[整车]", text(host.row(list, 0).findViewById(R.id.financial_record_type)));
    }
}
