/*
 * Robolectric tests that walk a demand's details into one of its offers and through selecting it,
 * then check both the screens and the fake server's state. Each test signs in, opens a demand with
 * open, then reaches an offer with openOffer, which binds and clicks the offers tab's row itself.
 * rows and findOffer read the adapter of the second fragment's list, so they rely on open having
 * waited until the offers layout is visible. Selecting goes through SelectOfferActivity_ and a
 * confirmation dialog. After that, the assertions read offers, demands, orders and messages
 * directly from Host.server().state.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.address.AddAddressActivity_;
import com.zg.cyd.seller.activity.common.ImageBrowseActivity_;
import com.zg.cyd.seller.activity.address.ReceivingAddressActivity_;
import com.zg.cyd.seller.activity.seller.SellerDetailsActivity_;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.fragment.buy.BuyOfferListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Json;

import static com.zg.cyd.seller.activity.buy.BuyDetailsTest.back;
import static com.zg.cyd.seller.activity.buy.BuyDetailsTest.last;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The offers on a demand: their details, and the demand's owner selecting one. */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailsTest {

    @Test
    public void theOwnerReadsAnOfferAndSelectsItForHisDefaultAddress() {
        Host host = BuyDetailsTest.signedInHost();
        // The loop keeps the last address of member 5 whose is_default is "1"; if no row has it,
        // home stays null.
        JsonObject home = null;
        for (JsonObject a : Host.server().state.where("addresses", "member_id", "5")) {
            home = "1".equals(Json.str(a, "is_default")) ? a : home;
        }
        // The expected receiver name comes from the server's own address row, so the later checks
        // follow the fixture instead of repeating a literal.
        String name = Json.str(home, "true_name");
        // Demand 21 is the signed-in member's own, so the details screen hides the bottom actions
        // and shows the offers tab instead.
        BuyDetailsActivity_ details = open(host, "21");
        // his own demand: no quoting or calling, and the offers in a second tab
        assertEquals(View.GONE, details.bottomLayout.getVisibility());
        assertEquals(View.VISIBLE, details.offerDetailsLayout.getVisibility());
        // header searches the offers fragment's view tree for the first text starting with "已有";
        // waitUntil polls until that header reports two offers.
        host.waitUntil(() -> "已有2人报价".equals(header(details.fragments.get(1).getView())));

        OfferDetailsActivity_ offer = openOffer(host, details, "1");
        host.waitUntil(() -> "李记汽配".equals(offer.sellerName.getText().toString()));
        assertEquals("李记汽配的报价", offer.sellerTitleText.getText().toString());
        // The totals check the arithmetic: a price of 180.00 plus freight of 20.00 gives the
        // 200.00 shown as the total.
        assertEquals(offer.getString(R.string.price, "180.00"), offer.priceText.getText().toString());
        assertEquals(offer.getString(R.string.price, "20.00"), offer.freightText.getText().toString());
        assertEquals(offer.getString(R.string.price, "200.00"), offer.totalPriceText.getText().toString());
        assertEquals("一年", offer.warrantyText.getText().toString());
        // Because the demand is his own, the offer screen shows both the select row and the
        // details row; the third test checks the opposite case.
        assertEquals(View.VISIBLE, offer.selectLayout.getVisibility());
        assertEquals(View.VISIBLE, offer.detailsLayout.getVisibility());

        // its photo in the viewer, its attachment downloaded from the server
        offer.offerImage.performClick();
        // Tapping the photo opens the image viewer and passes the offer image's full address in
        // the "uri" extra.
        assertEquals("http://img.seller-service.example/files/offer_1.png",
                host.front(ImageBrowseActivity_.class).getIntent().getStringExtra("uri"));
        // Coming back to the offer screen is needed before the attachment views below can be
        // checked and clicked.
        back(host, OfferDetailsActivity_.class);
        assertEquals(View.VISIBLE, offer.fileLayout.getVisibility());
        assertEquals("刹车片报价单", offer.fileNameText.getText().toString());
        assertEquals("下载附件", offer.downloadText.getText().toString());
        offer.downloadText.performClick();
        // The label changes only after the download request finishes, so the test polls for it
        // instead of asserting at once.
        host.waitUntil(() -> "查看附件".equals(offer.downloadText.getText().toString()));

        offer.findViewById(R.id.rl_seller_header).performClick();
        // The seller header opens the seller's page with sellerId "8", the same seller the order
        // must name later on.
        assertEquals("8", host.front(SellerDetailsActivity_.class).getIntent().getStringExtra("sellerId"));
        back(host, OfferDetailsActivity_.class);

        offer.detailsSelectButton.performClick();
        SelectOfferActivity_ select = host.front(SelectOfferActivity_.class);
        // The select screen loads the default address first; waiting for the name shows that it
        // loaded the address picked in the loop above.
        host.waitUntil(() -> name.equals(select.nameText.getText().toString()));
        assertTrue(select.addressText.getText().toString().endsWith(Json.str(home, "address")));
        assertEquals("更换收货地址", select.actionText.getText().toString());
        select.findViewById(R.id.select_offer_submit).performClick();
        // The confirmation dialog's own submit button shares the id select_offer_submit with the
        // screen's button, so the second click below lands in the dialog.
        AlertDialog confirm = (AlertDialog) Host.dialog();
        assertTrue(((TextView) confirm.findViewById(R.id.select_offer_hint)).getText().toString().contains("李记汽配"));
        confirm.findViewById(R.id.select_offer_submit).performClick();
        // The select screen finishes only once the selection has been sent, so its finishing marks
        // the point where server state can be read.
        host.waitUntil(select::isFinishing);

        // After selecting, offer 1 carries is_select "1" and the demand's state has changed; the
        // values are compared as the fixture stores them.
        assertEquals("1", Json.str(Host.server().state.find("offers", "offer_id", "1"), "is_select"));
        assertEquals("2", Json.str(Host.server().state.find("demands", "demand_id", "21"), "demand_state"));
        // The order created by the selection is read as the last order row for demand 21.
        JsonObject order = last(Host.server().state.where("orders", "demand_id", "21"));
        assertEquals("8", Json.str(order, "seller_id"));
        assertEquals("12", Json.str(order, "state_id"));
        assertEquals(name, Json.str(order.getAsJsonObject("receive_address"), "true_name"));
        // The order's address_info is area_info and address joined with nothing between them, both
        // taken from the default address.
        assertEquals(Json.str(home, "area_info") + Json.str(home, "address"), Json.str(order.getAsJsonObject("receive_address"), "address_info"));
        // Seller 8 is notified through a message of kind demand_order that points back at demand
        // 21.
        JsonObject message = last(Host.server().state.where("messages", "member_id", "8"));
        assertEquals("demand_order", Json.str(message, "kind"));
        assertEquals("21", Json.str(message, "demand_id"));

        // the offer closes and the demand shows the chosen offer
        host.front(BuyDetailsActivity_.class);
        // Once the select and offer screens close, the details screen refreshes and shows the
        // chosen-offer status.
        host.waitUntil(() -> "已选标".equals(details.statusText.getText().toString()));
        assertTrue(offer.isFinishing());
        // findOffer finds the row's index by id, so the check does not depend on how the list
        // orders its offers.
        assertEquals("1", rows(details).get(findOffer(details, "1")).getIs_select());
    }

    @Test
    public void withoutAnAddressTheOwnerMustAddOneAndMayChangeAGivenOne() {
        Host host = BuyDetailsTest.signedInHost();
        // Removing every address of member 5 leaves getDefaultAddress with nothing to return.
        for (JsonObject a : Host.server().state.where("addresses", "member_id", "5")) {
            Host.server().state.remove("addresses", a);
        }
        BuyDetailsActivity_ details = open(host, "21");
        OfferDetailsActivity_ offer = openOffer(host, details, "2");
        host.waitUntil(() -> "王氏配件".equals(offer.sellerName.getText().toString()));
        // Offer 2 has no freight price, so the freight text shows "货到付邮费" instead of an amount.
        assertEquals("货到付邮费", offer.freightText.getText().toString());
        offer.detailsSelectButton.performClick();
        SelectOfferActivity_ select = host.front(SelectOfferActivity_.class);
        // Waiting for the single default-address request makes sure the empty state below is the
        // answer, not a screen still loading.
        host.waitForCalls("getDefaultAddress", 1);
        host.waitUntil(() -> "添加收货地址".equals(select.actionText.getText().toString()));
        assertEquals(View.GONE, select.addressLayout.getVisibility());
        select.findViewById(R.id.select_offer_submit).performClick();
        // Without an address, submitting is refused on the screen with a toast, and no selection
        // request is sent.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The action text opens the add-address screen; backing out twice returns to the offer
        // screen without adding anything.
        select.actionText.performClick();
        host.front(AddAddressActivity_.class);
        back(host, SelectOfferActivity_.class);
        back(host, OfferDetailsActivity_.class);
        assertEquals(0, Host.calls("selectDemandOffer"));

        // A new default address for member 5 is put into the server state, so the next select
        // screen finds one and offers to change it.
        JsonObject home = BuyTestSupport.address("5", "张先生", "13800000001", "汽配城A区12号", true);
        offer.detailsSelectButton.performClick();
        SelectOfferActivity_ again = host.front(SelectOfferActivity_.class);
        host.waitUntil(() -> "更换收货地址".equals(again.actionText.getText().toString()));
        again.actionText.performClick();
        // Changing opens the address list in select mode, with the current default address's id
        // passed as the one already chosen.
        ReceivingAddressActivity_ list = host.front(ReceivingAddressActivity_.class);
        assertTrue(list.getIntent().getBooleanExtra("isSelect", false));
        assertEquals(home.get("address_id").getAsInt(), list.getIntent().getIntExtra("selectedAddressId", 0));
    }

    @Test
    public void anotherSellersOfferHidesItsPricesAndTheSellersOwnOfferShowsThem() {
        Host host = BuyDetailsTest.signedInHost();
        // The signed-in seller quoted on demand 24 but another offer was chosen, so the status bar
        // uses the failure colour.
        BuyDetailsActivity_ details = open(host, "24");
        // he quoted and another seller was chosen ("19"): the failure style
        assertEquals(details.getResources().getColor(R.color.status_background_failure),
                ((android.graphics.drawable.ColorDrawable) details.statusLayout.getBackground()).getColor());
        // Offer 7, the signed-in seller's own, is the first row of the list.
        assertEquals("7", rows(details).get(0).getOffer_id());

        OfferDetailsActivity_ other = openOffer(host, details, "6");
        host.waitUntil(() -> "李记汽配".equals(other.sellerName.getText().toString()));
        // On another seller's offer both the select row and the details row are hidden.
        assertEquals(View.GONE, other.selectLayout.getVisibility());
        assertEquals(View.GONE, other.detailsLayout.getVisibility());
        back(host, BuyDetailsActivity_.class);

        OfferDetailsActivity_ mine = openOffer(host, details, "7");
        // His own offer is titled "我的报价" and shows its details, including the total, but cannot be
        // selected.
        host.waitUntil(() -> "我的报价".equals(mine.sellerTitleText.getText().toString()));
        assertEquals(View.GONE, mine.selectLayout.getVisibility());
        assertEquals(View.VISIBLE, mine.detailsLayout.getVisibility());
        assertEquals(mine.getString(R.string.price, "1020.00"), mine.totalPriceText.getText().toString());
    }

    /** A demand's details, as the order and message screens open them. */
    static BuyDetailsActivity_ open(Host host, String demandId) {
        // The builder starts from whatever screen is in front. Waiting for the offers layout to
        // become visible means the demand has loaded before rows or openOffer read its tab.
        BuyDetailsActivity_.newIntentBuilder(host.front()).setDemandId(demandId).start();
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        host.waitUntil(() -> details.offerDetailsLayout.getVisibility() == View.VISIBLE);
        return details;
    }

    @SuppressWarnings("unchecked")
    static List<Offer> rows(BuyDetailsActivity_ details) {
        // Fragment index 1 is the offers tab; the unchecked cast assumes its adapter is a
        // BaseRecyclerAdapter of Offer rows.
        RecyclerView list = (RecyclerView) ((BuyOfferListFragment) details.fragments.get(1)).getView().findViewById(R.id.recycler_view);
        return ((BaseRecyclerAdapter<Offer>) list.getAdapter()).getItems();
    }

    /**
     * A linear scan by offer id; when no row matches, the AssertionError names the missing id so
     * the test fails with a clear message.
     */
    static int findOffer(BuyDetailsActivity_ details, String offerId) {
        List<Offer> rows = rows(details);
        for (int i = 0; i < rows.size(); i++) {
            if (offerId.equals(rows.get(i).getOffer_id())) {
                return i;
            }
        }
        throw new AssertionError("no offer " + offerId);
    }

    /** The offers tab's header text, "已有N人报价". */
    static String header(View view) {
        // Depth-first search: a TextView starting with "已有" is returned as soon as it is found.
        // Because the loop condition checks for ViewGroup, non-group views skip the loop, and null
        // comes back when no view matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith("已有")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String found = header(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the offers tab's row of the offer. */
    static OfferDetailsActivity_ openOffer(Host host, BuyDetailsActivity_ details, String offerId) {
        // Pending work settles first, so the adapter holds the loaded rows before the offer's
        // position is looked up.
        host.settle();
        RecyclerView list = (RecyclerView) ((BuyOfferListFragment) details.fragments.get(1)).getView().findViewById(R.id.recycler_view);
        // A fresh holder of view type 0 is created and bound at the offer's position, so the click
        // does not depend on the list having laid out that row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, findOffer(details, offerId));
        row.itemView.findViewById(R.id.offer_item).performClick();
        OfferDetailsActivity_ offer = host.front(OfferDetailsActivity_.class);
        // The opened screen must carry the tapped offer's id, which proves the row and the id
        // passed to findOffer match.
        assertEquals(offerId, offer.offerId);
        return offer;
    }
}
