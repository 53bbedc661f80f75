/*
 * Tests the two order lists that a signed-in seller reaches from home: whole-vehicle orders with a
 * 筛选 popup of states, and demand orders that page on scroll. filter opens the popup from the
 * toolbar's first menu item and returns the checkbox at a position; ticking it closes the popup
 * and reloads the list with that state. Rows are checked by their status and action texts, and
 * tapping them opens shipping, the dialer, the order details or, for a lost offer, the demand.
 */
package com.zg.cyd.seller.activity.order;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.buy.SendOutActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.zg.cyd.seller.Host.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's order lists: whole-vehicle (whole hall) orders and demand (parts) orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderListTest {

    /** Opens the 筛选 popup (ten states) and answers the option at a position. */
    static CheckBox filter(Host host, WholeHallOrderActivity_ screen, int position) {
        host.settle();
        screen.onOptionsItemSelected(screen.getToolbar().getMenu().getItem(0));
        // The popup is taken as the application's latest popup window, opened by the toolbar's
        // first item.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView filters = (RecyclerView) popup.getContentView();
        assertEquals(10, filters.getAdapter().getItemCount());
        // As the tests below use it, position 3 is 待发货 and position 5 is 待评价.
        return (CheckBox) host.row(filters, position).findViewById(R.id.tv_filter_name);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wholeHallOrdersFilterShipAndCall() {
        Host host = Host.launchToMain();
        host.signIn();
        host.front().findViewById(R.id.whole_order).performClick();
        WholeHallOrderActivity_ screen = host.front(WholeHallOrderActivity_.class);
        RecyclerView list = screen.listPager.getRecyclerView();
        host.rows(list, 2);
        assertEquals("求购大众的冷凝器", text(host.row(list, 0), R.id.title));
        assertEquals("待评价", text(host.row(list, 0), R.id.status));

        // 筛选 → 待发货: the list reloads with that state
        CheckBox toShip = filter(host, screen, 3);
        assertEquals("待发货", toShip.getText().toString());
        toShip.performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The first call is the initial load and the second is the filtered one, sent with
        // state=16 for 待发货.
        host.waitForCalls("getSellerVehiclePartsOrder", 2);
        assertTrue(sent("state=16"));
        host.rows(list, 1);
        View shipRow = host.row(list, 0);
        assertEquals("发货", text(shipRow, R.id.order_action));
        shipRow.findViewById(R.id.order_action_layout).performClick();
        SendOutActivity_ ship = host.front(SendOutActivity_.class);
        // The ship screen opens for the row's order, 13, and is finished to return to the list.
        assertEquals("13", ship.getIntent().getStringExtra("orderId"));
        ship.finish();
        host.settle();

        // 待评价: 联系买家 confirms, then dials the buyer
        filter(host, screen, 5).performClick();
        host.waitUntil(() -> "待评价".equals(text(host.row(list, 0), R.id.status)));
        host.rows(list, 1);
        View shippedRow = host.row(list, 0);
        assertEquals("联系买家", text(shippedRow, R.id.order_action));
        shippedRow.findViewById(R.id.order_action_layout).performClick();
        ((AlertDialog) Host.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        Intent dial = host.external().get(host.external().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000012", dial.getDataString());

        // the row opens the order, in whole-vehicle mode
        shippedRow.findViewById(R.id.order_item_layout).performClick();
        OrderDetailsActivity_ details = host.front(OrderDetailsActivity_.class);
        assertEquals("5", details.demandId);
        assertTrue(details.isWhole);
    }

    @Test
    public void demandOrdersPageAndOpenByState() {
        Host host = Host.launchToMain();
        host.signIn();
        MainActivity_ main = host.front(MainActivity_.class);
        main.findViewById(R.id.rb_nav_mine).performClick();
        host.settle();
        main.findViewById(R.id.buy_order).performClick();
        BuyOrderActivity_ screen = host.front(BuyOrderActivity_.class);
        RecyclerView list = screen.listController.getRecyclerView();
        host.rows(list, 10);

        // scrolled to the end, the next page is added and the end marker shows
        list.scrollToPosition(10);
        host.settle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.rows(list, 11);
        assertEquals(com.zg.cyd.seller.widget.WrapRecyclerView.State.END, screen.listController.getRecyclerView().getState());

        // a row waiting for payment opens the order; a lost offer (未中标, the first row) opens the demand
        View toPay = null;
        View lost = null;
        // toPay keeps the last 待付款 row, while lost keeps only the first 未中标 row.
        for (int i = 0; i < 11; i++) {
            View r = host.row(list, i);
            if ("待付款".equals(text(r, R.id.status))) {
                toPay = r;
            } else if ("未中标".equals(text(r, R.id.status)) && lost == null) {
                lost = r;
            }
        }
        assertEquals("320.00", text(toPay, R.id.offer_price));
        lost.findViewById(R.id.order_item_layout).performClick();
        BuyDetailsActivity_ demand = host.front(BuyDetailsActivity_.class);
        assertEquals("24", demand.getIntent().getStringExtra("demandId"));
        demand.finish();
        host.settle();
        toPay.findViewById(R.id.order_item_layout).performClick();
        OrderDetailsActivity_ details = host.front(OrderDetailsActivity_.class);
        assertEquals("4", details.demandId);
        // Opened from the demand list, the details have isWhole false.
        assertFalse(details.isWhole);
    }

    @Test
    public void ordersFromHomeNeedSignIn() {
        Host host = Host.launchToMain();
        host.front().findViewById(R.id.buy_order).performClick();
        host.front(LoginActivity_.class);
        // Without sign-in, the login screen opens and no demand list request is made.
        assertEquals(0, Host.calls("getSellerCenterDemandList"));
    }
}
