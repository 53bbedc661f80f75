/*
 * Drives the whole-vehicle hall tab, reached through rb_nav_parts, under Robolectric. The first
 * test checks that only demands of type "1" are listed, that getVehicleHall serves them in pages,
 * that scrolling to the end loads the next page, that a pull to refresh starts again from page one
 * and that a row opens its details. A second test checks the hall's message entry, first for a
 * guest and then for a signed-in seller. Test data goes straight into the server state held by
 * Host before the tab is opened.
 */
package com.zg.cyd.seller.fragment.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.bean.bean.Demand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The vehicle hall tab: whole-vehicle demands from getVehicleHall, paged; the message entry. */
@RunWith(RobolectricTestRunner.class)
public class WholeMainTest {

    private static WholeMainFragment openHall(Host host) {
        host.front(MainActivity_.class).findViewById(R.id.rb_nav_parts).performClick();
        host.settle();
        return HomepageTest.tab(host, WholeMainFragment.class);
    }

    /** More whole-vehicle demands than one page: copies of seeded ones under new ids. */
    private static void moreWholeDemands(int count) {
        JsonArray demands = Host.server().state.list("demands");
        // Uses the first seeded demand of type "1" as the model for every copy.
        JsonObject model = Host.server().state.find("demands", "demand_type", "1");
        for (int i = 0; i < count; i++) {
            // Parsing the model's JSON text again makes each copy a separate object, so the id and
            // title set here leave the model and the other copies unchanged. With 8 copies the
            // test sees 10 rows at first and 12 after the next page.
            JsonObject d = new com.google.gson.JsonParser().parse(model.toString()).getAsJsonObject();
            d.addProperty("demand_id", Host.server().state.nextId("demands", "demand_id"));
            d.addProperty("demand_title", "求购整车 " + i);
            demands.add(d);
        }
    }

    @Test
    public void hallListsWholeVehicleDemandsLoadsMoreAndOpensOne() {
        Host host = Host.launchToMain();
        moreWholeDemands(8);
        WholeMainFragment hall = openHall(host);
        assertEquals("整车", hall.titleView.getText().toString());
        // The first page holds 10 rows. Every row must be of type "1", and demand 33 comes first.
        host.waitUntil(() -> hall.listAdapter.getItemCount() == 10);
        for (Demand d : hall.listAdapter.getItems()) {
            assertEquals("1", d.getDemand_type());
        }
        assertEquals("33", hall.listAdapter.getItems().get(0).getDemand_id());

        RecyclerView list = hall.refreshHelper.getRecyclerView();
        // scrollToPosition jumps to the last row without a scroll-state change, so the idle state
        // is sent by hand to get the next page. The two remaining rows then arrive, the last being
        // demand 5.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.waitUntil(() -> hall.listAdapter.getItemCount() == 12);
        assertEquals("5", hall.listAdapter.getItems().get(11).getDemand_id());

        // pull to refresh starts over from the first page
        hall.refreshHelper.refresh();
        // The third call to getVehicleHall is the refresh, after the first page and the loaded
        // one, and the list goes back to the 10 rows of the first page.
        host.waitForCalls("getVehicleHall", 3);
        host.waitUntil(() -> hall.listAdapter.getItemCount() == 10);

        // Row 0 needs a view holder, so the list is scrolled back to the top before its root view
        // is tapped. The details screen gets that row's id as its demandId extra.
        list.scrollToPosition(0);
        host.settle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_root_view).performClick();
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        assertEquals("33", details.getIntent().getStringExtra("demandId"));
    }

    @Test
    public void messageEntrySendsAGuestToSignInAndShowsASellerTheUnreadCount() {
        Host host = Host.launchToMain();
        WholeMainFragment hall = openHall(host);
        // While a guest is on the hall, no unread count is asked for, and the message entry leads
        // to LoginActivity instead.
        assertEquals(0, Host.calls("getSellerMsgIndex"));
        hall.messageRoot.performClick();
        host.front(LoginActivity.class);

        host.front().finish();
        host.settle();
        // A message for seller 5 is added before signing in. The badge that appears afterwards
        // must show the count HomepageTest.unread gives for that seller.
        Host.server().state.addMessage("push_order", "5", "推送", "新求购", null);
        host.signIn();
        host.waitUntil(() -> hall.messageNumber.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(HomepageTest.unread("5")), hall.messageNumber.getText().toString());
        hall.messageRoot.performClick();
        host.front(MessageCenterActivity_.class);
    }
}
