/*
 * Tests one parts order through its details screen, reached as a user would: signed in, home's
 * order list, then the first row in a given state. The test reads the details screen's fields
 * directly, and its action buttons lead to the shipping, price change, evaluation and refund
 * screens. Each result is checked in the toasts, in the host server's state (looked up by order
 * id) and on the reloaded details. The whole class runs on an h2000dp screen, and type feeds a
 * text one key at a time so that the price input's filters act on each key.
 */
package com.zg.cyd.seller.activity.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.buy.CheckEvaluateActivity_;
import com.zg.cyd.seller.activity.buy.SendOutActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.zg.cyd.seller.Host.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One order: its details and actions, shipping, changing the price, applying for a refund. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderDetailsTest {

    /** Signed in, from home's parts orders, opens the first order in a state. */
    static OrderDetailsActivity_ open(Host host, String status) {
        host.signIn();
        host.front().findViewById(R.id.buy_order).performClick();
        RecyclerView list = host.front(BuyOrderActivity_.class).listController.getRecyclerView();
        // Waits for the first page of ten rows before scanning for the state.
        host.rows(list, 10);
        for (int i = 0; ; i++) {
            View row = host.row(list, i);
            // Rows are scanned from the top, and the first whose status text equals the state is
            // opened.
            if (status.equals(OrderListTest.text(row, R.id.status))) {
                row.findViewById(R.id.order_item_layout).performClick();
                OrderDetailsActivity_ details = host.front(OrderDetailsActivity_.class);
                // The details are loaded after the screen opens, so it is returned only once
                // demand is set.
                host.waitUntil(() -> details.demand != null);
                return details;
            }
        }
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Types a text key by key (the input filters see each key). */
    static void type(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // For example, "300.456" is appended as seven keys; the filter refuses the third
            // decimal, leaving 300.45.
            field.append(String.valueOf(c));
        }
    }

    static JsonObject order(String id) {
        // Reads the order record straight from the host server's state, to check what a request
        // changed there.
        return Host.server().state.find("orders", "order_id", id);
    }

    @Test
    public void orderToShipShowsItsPartsAndShips() {
        Host host = Host.launchToMain();
        OrderDetailsActivity_ details = open(host, "待发货");
        assertEquals("求购福特的刹车片", text(details.demandTitleText));
        assertEquals("450.00", text(details.priceText));
        assertEquals("470.00", text(details.orderPriceText));
        // The order price of 470.00, less the 10.00 subsidy, gives the 460.00 total.
        assertEquals("-10.00", text(details.subsidyText));
        assertEquals("460.00", text(details.totalFeeText));
        assertEquals("李先生", text(details.receiverNameText));
        assertEquals(View.VISIBLE, details.addressLayout.getVisibility());
        assertEquals(View.GONE, details.logisticsLayout.getVisibility());
        assertEquals(View.GONE, details.refundLayout.getVisibility());
        assertEquals("联系买家", text(details.firstActionText));
        assertEquals("立即发货", text(details.secondActionText));

        details.secondActionButton.performClick();
        SendOutActivity_ ship = host.front(SendOutActivity_.class);
        ((EditText) ship.findViewById(R.id.et_logistics_company)).setText("顺丰速运");
        ((EditText) ship.findViewById(R.id.et_logistics_number)).setText("SF123456");
        // The ship screen submits from its menu item; the details screen comes back to the front,
        // and order 2 on the server moves to state 13.
        shadowOf(ship).clickMenuItem(R.id.require_upload);
        host.front(OrderDetailsActivity_.class);
        assertTrue(ShadowToast.showedToast("发货成功"));
        assertEquals("13", order("2").get("state_id").getAsString());
        // the order reloads as shipped: logistics, and only the call action
        host.waitUntil(() -> "13".equals(details.demand.getState_id()) && details.logisticsLayout.getVisibility() == View.VISIBLE);
        assertEquals("顺丰速运", text(details.logisticsCompanyText));
        assertEquals("SF123456", text(details.logisticsTelText));
        assertEquals(View.GONE, details.firstActionContainer.getVisibility());
        assertEquals("联系买家", text(details.secondActionText));
    }

    @Test
    public void priceChangeIsCheckedSentAndShown() {
        Host host = Host.launchToMain();
        OrderDetailsActivity_ details = open(host, "待付款");
        assertEquals(View.VISIBLE, details.refundLayout.getVisibility());
        assertEquals(View.GONE, details.firstActionContainer.getVisibility());
        // For an unpaid order, refundLayout is the way into the price change, which carries offer
        // 101.
        details.refundLayout.performClick();
        UpdatePriceActivity_ price = host.front(UpdatePriceActivity_.class);
        assertEquals("101", price.offerId);

        // a zero price is refused and nothing is sent
        price.offerPriceInput.setText("0");
        price.findViewById(R.id.ok).performClick();
        // A price of 0 is refused with an error on the field itself.
        assertEquals("报价不能为0", price.offerPriceInput.getError().toString());
        // two decimals at most; the total follows the typing
        price.offerPriceInput.setText("");
        type(price.offerPriceInput, "300.456");
        assertEquals("300.45", text(price.offerPriceInput));
        assertEquals("300.45+0.00=300.45", text(price.totalPriceView));

        // the freight label shows and hides the options; a custom freight of zero is refused
        price.freightView.performClick();
        assertEquals(View.GONE, price.logisticsTypeGroup.getVisibility());
        price.freightView.performClick();
        assertEquals(View.VISIBLE, price.logisticsTypeGroup.getVisibility());
        price.payRadio.performClick();
        assertEquals(View.VISIBLE, price.logisticsPriceLayout.getVisibility());
        // Custom freight with no amount is refused by a toast; after both refusals, no
        // editDemandOffer call has been made.
        price.findViewById(R.id.ok).performClick();
        assertTrue(ShadowToast.showedToast("自定义邮费不能为空或0"));
        assertEquals(0, Host.calls("editDemandOffer"));

        price.logisticsPriceInput.setText("20");
        // The total is the offer plus freight: 300.45 + 20.00 = 320.45.
        assertEquals("300.45+20.00=320.45", text(price.totalPriceView));
        price.warrantyInput.setText("6个月");
        price.findViewById(R.id.ok).performClick();
        host.front(OrderDetailsActivity_.class);
        assertTrue(ShadowToast.showedToast("修改价格成功"));
        // The custom-freight choice is sent as logisticsPaymethod=1.
        assertTrue(sent("logisticsPaymethod=1"));
        // On the details, the order price becomes the new total of 320.45, while the item price
        // stays 300.45.
        host.waitUntil(() -> "320.45".equals(text(details.orderPriceText)));
        assertEquals("300.45", text(details.priceText));
        assertEquals("6个月", order("1").get("is_warranty").getAsString());
    }

    @Test
    public void doneOrderOpensEvaluationAndExpiredOrderOpensDemand() {
        Host host = Host.launchToMain();
        OrderDetailsActivity_ details = open(host, "已完成");
        assertEquals(View.VISIBLE, details.logisticsLayout.getVisibility());
        assertEquals("查看评价", text(details.secondActionText));
        details.secondActionButton.performClick();
        CheckEvaluateActivity_ evaluation = host.front(CheckEvaluateActivity_.class);
        assertEquals(details.demandId, evaluation.getIntent().getStringExtra("demandId"));

        // an expired order (as a message opens it) is shown on the demand screen instead
        OrderDetailsActivity_.builder(evaluation).withDemandId("12").start();
        host.front(BuyDetailsActivity_.class);
        assertEquals(2, java.util.Collections.frequency(host.shown(), "OrderDetailsActivity_"));
        assertEquals("12", host.front().getIntent().getStringExtra("demandId"));
    }

    @Test
    public void refundApplicationNeedsAReasonOfAtMost100Characters() {
        Host.launchToMain().signIn();
        // nothing in the app starts it: by intent, signed in
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity_.class)
                .putExtra("orderId", "2").putExtra("title", "退款"));
        OrderRefundActivity_ refund = host.front(OrderRefundActivity_.class);
        // The title extra is 退款, but the action bar reads 申请退款.
        assertEquals("申请退款", refund.getSupportActionBar().getTitle().toString());

        // Submitting with no reason sets an error on the field and keeps the screen open.
        shadowOf(refund).clickMenuItem(R.id.require_upload);
        assertEquals("请填写退款理由", refund.reasonInput.getError().toString());
        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 101; i++) {
            tooLong.append('字');
        }
        refund.reasonInput.setText(tooLong);
        // The 101 characters are cut to the limit of 100, with a toast and a full counter.
        assertEquals(100, refund.reasonInput.length());
        assertTrue(ShadowToast.showedToast("最多只能输入100字"));
        assertEquals("100/100", text(refund.textCounter));
        refund.reasonInput.setText("买家不要了");
        assertEquals("5/100", text(refund.textCounter));
        shadowOf(refund).clickMenuItem(R.id.require_upload);
        host.waitUntil(refund::isFinishing);
        assertTrue(ShadowToast.showedToast("申请退款成功"));
        // The order moves to state 20, and a refund record for order 2 is created with state 21
        // and the reason.
        assertEquals("20", order("2").get("state_id").getAsString());
        JsonObject applied = Host.server().state.find("refunds", "order_id", "2");
        assertEquals("21", applied.get("state_id").getAsString());
        assertEquals("买家不要了", applied.get("reason").getAsString());
        // the seller is told (a demand-order message opening the refund)
        assertTrue(Host.server().state.where("messages", "demand_id", "7").stream()
                .anyMatch(m -> "21".equals(m.get("state_id").getAsString()) && "5".equals(m.get("member_id").getAsString())));

        // a second application is refused with the server's message
        Host second = Host.start(new Intent(RuntimeEnvironment.getApplication(), OrderRefundActivity_.class).putExtra("orderId", "2"));
        OrderRefundActivity_ again = second.front(OrderRefundActivity_.class);
        again.reasonInput.setText("再次申请");
        shadowOf(again).clickMenuItem(R.id.require_upload);
        // The second request reaches the server as the second applyDemandRefund call; its refusal
        // shows as a toast while the screen stays open.
        second.waitForCalls("applyDemandRefund", 2);
        second.waitUntil(() -> ShadowToast.showedToast("该订单已在退款处理中"));
        assertFalse(again.isFinishing());
    }
}
