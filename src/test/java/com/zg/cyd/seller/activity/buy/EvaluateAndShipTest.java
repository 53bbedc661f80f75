/*
 * Robolectric tests of the after-sale screens: a seller reading a buyer's evaluation and replying
 * to it, an owner rating a supplier, and a seller shipping an order. Each screen is started
 * directly, through its generated intent builder or an explicit intent, and submits through its
 * require_upload menu item. Each test first checks field errors or toasts that appear before any
 * server call, then the records the stub server holds afterwards. order builds an order record
 * from an existing demand and offer so the shipping screen has something to act on.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After the sale: the buyer's evaluation and the seller's reply, evaluating a supplier, shipping. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateAndShipTest {

    @Test
    public void theSellerReadsTheBuyersEvaluationAndRepliesOnce() {
        Host host = BuyDetailsTest.signedInHost();
        // as the order details of a done order start it
        CheckEvaluateActivity_.newIntentBuilder(host.front()).setDemandId("22").start();
        CheckEvaluateActivity_ check = host.front(CheckEvaluateActivity_.class);
        host.waitUntil(() -> check.commentContent.getText().length() > 0);
        assertEquals("发货快，配件是原厂的，装车没问题。", check.commentContent.getText().toString());
        assertEquals(4f, check.ratingBar.getRating(), 0);
        // The evaluation is read-only: its text is disabled, there is no reply section yet, and
        // the reply menu item is visible.
        assertFalse(check.commentContent.isEnabled());
        assertEquals(View.GONE, check.replyLayout.getVisibility());
        assertTrue(menu(check).findItem(R.id.menu_reply).isVisible());

        shadowOf(check).clickMenuItem(R.id.menu_reply);
        ReplyEvaluateActivity_ reply = host.front(ReplyEvaluateActivity_.class);
        // The reply screen receives the comment's id, 1. An empty reply is refused with a field
        // error before any request is sent.
        assertEquals("1", reply.commentId);
        shadowOf(reply).clickMenuItem(R.id.require_upload);
        assertEquals("亲，请还没输入回复哦", reply.etReplyComment.getError().toString());
        reply.etReplyComment.setText("感谢支持，欢迎再来！");
        shadowOf(reply).clickMenuItem(R.id.require_upload);
        host.waitUntil(reply::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // The server stored the reply as back_content on comment 1.
        assertEquals("感谢支持，欢迎再来！", Json.str(Host.server().state.find("comments", "comment_id", "1"), "back_content"));

        // the evaluation reloads with the reply, and no more replying
        host.front(CheckEvaluateActivity_.class);
        host.waitUntil(() -> check.replyLayout.getVisibility() == View.VISIBLE);
        assertEquals("感谢支持，欢迎再来！", check.replyContent.getText().toString());
        assertFalse(menu(check).findItem(R.id.menu_reply).isVisible());
    }

    @Test
    public void theOwnerEvaluatesTheChosenSupplierWithStarsAndText() {
        BuyDetailsTest.signedInHost();
        // nothing in the app starts this screen: by intent
        Host host = Host.start(new Intent(RuntimeEnvironment.getApplication(), EvaluateActivity_.class).putExtra("demandId", "25"));
        EvaluateActivity_ evaluate = host.front(EvaluateActivity_.class);
        // Validation runs in order: a zero rating is refused by toast, then empty text by a field
        // error, and neither reaches the server.
        shadowOf(evaluate).clickMenuItem(R.id.require_upload);
        assertEquals("亲，请还没有评分哦", ShadowToast.getTextOfLatestToast());
        evaluate.ratingBar.setRating(4);
        shadowOf(evaluate).clickMenuItem(R.id.require_upload);
        assertEquals("亲，你还没有输入评价哦", evaluate.etCommentContent.getError().toString());
        assertEquals(0, Host.calls("addBuyerDemandComment"));

        evaluate.etCommentContent.setText("电瓶是原厂的，包装完好。");
        shadowOf(evaluate).clickMenuItem(R.id.require_upload);
        host.waitUntil(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The stored comment carries the rating as a float string, 4.0, and is credited to seller
        // 9. Demand 25 moves to state 5.
        JsonObject comment = Host.server().state.find("comments", "demand_id", "25");
        assertEquals("4.0", Json.str(comment, "comment_star"));
        assertEquals("9", Json.str(comment, "seller_id"));
        assertEquals("5", Json.str(Host.server().state.find("demands", "demand_id", "25"), "demand_state"));
    }

    @Test
    public void theSellerShipsAnOrderWithCourierAndTrackingNumber() {
        Host host = BuyDetailsTest.signedInHost();
        // An order for demand 23 and offer 5, sold by seller 5, in state 16.
        JsonObject order = order("23", "5", "5", "16");
        // as the orders list starts it for an order to ship
        SendOutActivity_.intentBuilder(host.front()).withOrderId(Json.str(order, "order_id")).start();
        SendOutActivity_ send = host.front(SendOutActivity_.class);
        // The courier is checked first and then the tracking number, each refused by a field
        // error, and no shipping call is made until both are filled.
        shadowOf(send).clickMenuItem(R.id.require_upload);
        assertEquals("请填写物流公司", send.logisticsCompanyInput.getError().toString());
        send.logisticsCompanyInput.setText("顺丰速运");
        shadowOf(send).clickMenuItem(R.id.require_upload);
        assertEquals("请填写物流订单号或快递员号码", send.logisticsNumberInput.getError().toString());
        assertEquals(0, Host.calls("sendGoods"));

        send.logisticsNumberInput.setText("SF1234567890");
        shadowOf(send).clickMenuItem(R.id.require_upload);
        host.waitUntil(send::isFinishing);
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // Shipping moves the order from state 16 to 13 and writes both logistics fields into its
        // order_logistics object.
        JsonObject shipped = Host.server().state.find("orders", "order_id", Json.str(order, "order_id"));
        assertEquals("13", Json.str(shipped, "state_id"));
        assertEquals("顺丰速运", Json.str(shipped.getAsJsonObject("order_logistics"), "logistics_company"));
        assertEquals("SF1234567890", Json.str(shipped.getAsJsonObject("order_logistics"), "logistics_number_tel"));
    }

    /** An order in the shared shape, as the order area keeps them. */
    static JsonObject order(String demandId, String offerId, String sellerId, String stateId) {
        // The demand and offer must already exist, because the buyer, type, prices, receiver and
        // freight method are copied from them. The demand's member becomes the order's buyer.
        JsonObject demand = Host.server().state.find("demands", "demand_id", demandId);
        JsonObject offer = Host.server().state.find("offers", "offer_id", offerId);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", Host.server().state.nextId("orders", "order_id"));
        // order_number is a fixed prefix followed by the newly assigned order_id.
        o.addProperty("order_number", "20261121" + Json.str(o, "order_id"));
        o.addProperty("demand_id", demandId);
        o.addProperty("offer_id", offerId);
        o.addProperty("seller_id", sellerId);
        o.addProperty("member_id", Json.str(demand, "member_id"));
        o.addProperty("demand_type", Json.str(demand, "demand_type"));
        o.addProperty("state_id", stateId);
        o.addProperty("order_price", Json.str(offer, "offer_price"));
        o.addProperty("total_price", Json.str(offer, "total_price"));
        JsonObject address = new JsonObject();
        address.addProperty("address_id", "1");
        address.addProperty("true_name", Json.str(demand, "member_name"));
        address.addProperty("mob_phone", Json.str(demand, "contact_tel"));
        address.addProperty("address_info", Json.str(demand, "area_info"));
        address.addProperty("address", "天河路1号");
        o.add("receive_address", address);
        JsonObject logistics = new JsonObject();
        logistics.addProperty("logistics_company", "");
        logistics.addProperty("logistics_number_tel", "");
        logistics.addProperty("logistics_fee_type", Json.str(offer, "logistics_paymethod"));
        o.add("order_logistics", logistics);
        o.addProperty("add_time", "1763700000");
        Host.server().state.list("orders").add(o);
        return o;
    }

    /**
     * Returns the options menu Robolectric recorded for the activity, and fails if no menu has
     * been created yet.
     */
    static Menu menu(android.app.Activity activity) {
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu != null);
        return menu;
    }
}
