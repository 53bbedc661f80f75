/*
 * Covers receiving addresses as the signed-in seller, reached either from the offer-selection
 * screen, which opens the list in pick mode, or by starting the list directly. selectOffer builds
 * the offer screen from the server's demand 1 and a hand-made offer. It then waits until the
 * default address has been fetched once and the loading dialog has closed. rows lays the list out
 * and keeps only children with a name view, so tests index real address rows. Tests change server
 * state through Host.seeded before launching and read Host.server().state afterwards to see what
 * the requests did.
 */
package com.zg.cyd.seller.activity.address;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.SelectOfferActivity;
import com.zg.cyd.seller.activity.buy.SelectOfferActivity_;
import com.zg.cyd.seller.activity.login.LoginTest;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.widget.ScrollerNumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The receiving addresses: pick one for an offer, add, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Set by selectOffer or listOutsideSelectMode; the other helpers read it, so one of those two
     * must run first.
     */
    private Host host;

    /** Signed in as the seller, the offer-selection screen as the offer details open it, its default address loaded. */
    private SelectOfferActivity selectOffer() {
        host = Host.launchToMain();
        host.signIn();
        Offer offer = new Offer();
        offer.setOffer_id("1");
        offer.setSeller_name("张记汽配");
        // The demand is parsed from the server's own JSON record, so the screen gets the same
        // fields the app would receive.
        SelectOfferActivity_.intentBuilder(host.front())
                .withDemand(new Gson().fromJson(Host.server().state.find("demands", "demand_id", "1"), Demand.class))
                .withOffer(offer).start();
        host.settle();
        SelectOfferActivity select = host.front(SelectOfferActivity.class);
        // the loading dialog closes once the default address has been answered
        host.waitUntil(() -> Host.calls("getDefaultAddress") == 1 && !Host.dialog().isShowing());
        return select;
    }

    /** The list rows, once laid out: name, phone and address of each. */
    private List<View> rows(ReceivingAddressActivity list) {
        // A short clock advance lets the RecyclerView lay out its rows before they are counted.
        host.advance(50);
        RecyclerView recycler = list.listController.getRecyclerView();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Children without a name view are skipped, so the list holds only address rows.
            if (recycler.getChildAt(i).findViewById(R.id.tv_name) != null) {
                rows.add(recycler.getChildAt(i));
            }
        }
        return rows;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Searches the whole window through the decor view.
        return text(screen.getWindow().getDecorView(), id);
    }

    private ReceivingAddressActivity openList() {
        host.front().findViewById(R.id.select_offer_change_address).performClick();
        ReceivingAddressActivity list = host.front(ReceivingAddressActivity.class);
        // Waits for at least one loaded row, so the caller can index the rows at once.
        host.waitUntil(() -> !rows(list).isEmpty());
        return list;
    }

    /** Signed in as the seller, the address list opened on its own (not to pick one), its rows loaded. */
    private ReceivingAddressActivity listOutsideSelectMode() {
        host = Host.launchToMain();
        host.signIn();
        // Started without pick-mode extras, so the list opens for editing rather than choosing.
        ReceivingAddressActivity_.builder(host.front()).start();
        host.settle();
        ReceivingAddressActivity list = host.front(ReceivingAddressActivity.class);
        host.waitUntil(() -> !rows(list).isEmpty());
        return list;
    }

    @Test
    public void pickAnotherAddressForTheOffer() {
        SelectOfferActivity select = selectOffer();
        assertEquals("张伟", text(select, R.id.tv_name));
        assertEquals("北京市北京市朝阳区建国路88号汽配城A区12号", text(select, R.id.tv_address));
        assertEquals("更换收货地址", text(select, R.id.select_offer_change_address));

        // leaving the list without a choice hands back the address already chosen
        ReceivingAddressActivity list = openList();
        // In pick mode the list knows the address already chosen, here id 1, the seeded default.
        assertTrue(list.isSelect);
        assertEquals(1, list.selectedAddressId);
        // Two addresses are seeded for this member.
        assertEquals(2, rows(list).size());
        // Back without a choice returns to the offer screen and leaves the shown address
        // unchanged.
        list.onBackPressed();
        host.front(SelectOfferActivity.class);
        assertEquals("张伟", text(select, R.id.tv_name));

        list = openList();
        View second = rows(list).get(1);
        assertEquals("李强", text(second, R.id.tv_name));
        assertEquals("13800000002", text(second, R.id.tv_phone_num));
        // Tapping a row in pick mode returns it to the offer screen and closes the list.
        second.findViewById(R.id.ll_address_layout).performClick();
        host.front(SelectOfferActivity.class);
        assertEquals("李强", text(select, R.id.tv_name));
        assertEquals("广东省广州市天河区天河路100号仓库3号门", text(select, R.id.tv_address));
    }

    @Test
    public void withNoAddressTheOfferScreenAddsOne() {
        server.State state = Host.seeded();
        // Every address of member 5 is removed before launch, so the offer screen starts with
        // none.
        state.where("addresses", "member_id", "5").forEach(a -> state.remove("addresses", a));
        SelectOfferActivity select = selectOffer();
        assertEquals("添加收货地址", text(select, R.id.select_offer_change_address));
        // With no address the address block is hidden and the button switches to adding one.
        assertEquals(View.GONE, select.findViewById(R.id.ll_address_layout).getVisibility());

        select.findViewById(R.id.select_offer_change_address).performClick();
        AddAddressActivity add = host.front(AddAddressActivity.class);
        LoginTest.type(add, R.id.add_address_true_name, "王");
        LoginTest.type(add, R.id.add_address_mobile_phone, "13700000003");
        LoginTest.type(add, R.id.add_address_address, "解放路1");
        shadowOf(add).clickMenuItem(R.id.add_address_finish);
        // A one-character name fails the local check before any other field is checked.
        assertEquals("姓名不能少于2位", LoginTest.error(add, R.id.add_address_true_name).toString());
        LoginTest.type(add, R.id.add_address_true_name, "王五");
        LoginTest.Toasts.clear();
        shadowOf(add).clickMenuItem(R.id.add_address_finish);
        // With a valid name the next check is the area, and it is reported only as a toast.
        assertEquals("[请选择所在区域]", LoginTest.Toasts.shown.toString());

        // the area picker opens on the first province, city and district
        add.findViewById(R.id.add_address_area_id_ll).performClick();
        host.settle();
        // The area picker is a PopupWindow, so it is found through the application's shadow, not
        // the activity's views.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.choose_area_ok).performClick();
        // Confirming without scrolling keeps the first province, city and district.
        assertEquals("北京市北京市东城区", text(add, R.id.add_address_area_id));
        shadowOf(add).clickMenuItem(R.id.add_address_finish);
        // The detail address is still under five characters, so nothing is sent.
        assertEquals("详细地址不能少于5位", LoginTest.error(add, R.id.add_address_address).toString());
        assertEquals(0, Host.calls("addAddress"));

        LoginTest.type(add, R.id.add_address_address, "东直门内大街5号");
        LoginTest.Toasts.clear();
        // Requests are recorded only from here on, so sent.get(0) is the add request.
        List<String> sent = Host.watchRequests();
        shadowOf(add).clickMenuItem(R.id.add_address_finish);
        host.waitUntil(() -> LoginTest.Toasts.shown.contains("添加地址成功"));
        assertEquals("POST https://api.market.example/AppBV3/Seller/addAddress.html", sent.get(0));
        host.front(SelectOfferActivity.class);
        assertEquals("王五", text(select, R.id.tv_name));
        assertEquals("北京市北京市东城区东直门内大街5号", text(select, R.id.tv_address));
        assertEquals("更换收货地址", text(select, R.id.select_offer_change_address));
        // The new address is stored on the server with the area picked above.
        assertEquals("1000", Host.server().state.where("addresses", "member_id", "5").get(0).get("area_id").getAsString());
    }

    @Test
    public void editAnAddressFromTheListOutsideSelectMode() {
        ReceivingAddressActivity list = listOutsideSelectMode();
        assertFalse(list.isSelect);
        rows(list).get(0).findViewById(R.id.ll_address_layout).performClick();
        UpdateAddressActivity update = host.front(UpdateAddressActivity.class);
        // detailedAddress is filled once the address has loaded into the edit screen.
        host.waitUntil(() -> update.detailedAddress != null);
        assertEquals(1, update.addressId);
        assertEquals("张伟", text(update, R.id.update_address_true_name));
        assertEquals("北京市北京市朝阳区", text(update, R.id.update_address_area_id));
        assertEquals("建国路88号汽配城A区12号", text(update, R.id.update_address_address));

        // A seven-digit number fails the phone check, so no edit request is made.
        LoginTest.type(update, R.id.update_address_mobile_phone, "1380000");
        shadowOf(update).clickMenuItem(R.id.menu_save);
        assertEquals("请输入正确的手机", LoginTest.error(update, R.id.update_address_mobile_phone).toString());
        assertEquals(0, Host.calls("editAddress"));

        LoginTest.type(update, R.id.update_address_mobile_phone, "13800000009");
        LoginTest.type(update, R.id.update_address_address, "建国路99号");
        List<String> sent = Host.watchRequests();
        shadowOf(update).clickMenuItem(R.id.menu_save);
        // Saving closes the edit screen and returns to the list, which reloads.
        host.front(ReceivingAddressActivity.class);
        assertEquals("POST https://api.market.example/AppBV3/Seller/editAddress.html", sent.get(0));
        // The row text changes only after the list's reload is answered.
        host.waitUntil(() -> "13800000009".equals(text(rows(list).get(0), R.id.tv_phone_num)));
        assertEquals("北京市北京市朝阳区建国路99号", text(rows(list).get(0), R.id.tv_address));
    }

    @Test
    public void quickTouchesOnTheProvinceWheelEndOnTheProvinceTheyPick() throws Exception {
        ReceivingAddressActivity list = listOutsideSelectMode();
        rows(list).get(0).findViewById(R.id.ll_address_layout).performClick();
        UpdateAddressActivity update = host.front(UpdateAddressActivity.class);
        host.waitUntil(() -> update.detailedAddress != null);
        update.findViewById(R.id.update_address_area_id_ll).performClick();
        host.settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View provinces = popup.findViewById(R.id.choose_area_area_1);
        // three short pushes upwards, each before the wheel has settled from the one before
        for (int i = 0; i < 3; i++) {
            // Each push is a down, a 2-pixel upward move and an up at the same point.
            provinces.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
            provinces.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 98, 0));
            provinces.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 98, 0));
        }
        // Waits in real time as well, then settles the looper, so the wheel can finish its
        // scrolling before it is read.
        Thread.sleep(300);
        host.settle();
        // After the quick pushes the wheel rests on index 1, the second province, and confirming
        // writes that province's area.
        assertEquals(1, ((ScrollerNumberPicker) provinces).getSelected());
        popup.findViewById(R.id.choose_area_ok).performClick();
        assertEquals("广东省广州市天河区", text(update, R.id.update_address_area_id));
    }

    @Test
    public void deleteInEditModeAndBySwipeThenLeaveWithNone() {
        SelectOfferActivity select = selectOffer();
        ReceivingAddressActivity list = openList();
        // The delete menu is visible while the list has rows.
        assertTrue(list.menuDelete.isVisible());
        // The delete menu toggles edit mode, and its title changes while editing.
        list.onOptionsItemSelected(list.menuDelete);
        assertTrue(list.isEditing);
        assertEquals("完成", list.menuDelete.getTitle().toString());

        // In edit mode the row's left-side delete removes it.
        rows(list).get(0).findViewById(R.id.receiving_address_left_delete).performClick();
        host.waitUntil(() -> rows(list).size() == 1);
        assertEquals("李强", text(rows(list).get(0), R.id.tv_name));
        // the next one became the default
        assertEquals(1, Host.server().state.find("addresses", "address_id", "2").get("is_default").getAsInt());

        // The same item leaves edit mode; the right-side delete then works outside it.
        list.onOptionsItemSelected(list.menuDelete);
        assertFalse(list.isEditing);
        rows(list).get(0).findViewById(R.id.receiving_address_right_delete).performClick();
        host.waitUntil(() -> rows(list).isEmpty());
        // Once the list is empty the delete menu is hidden.
        assertFalse(list.menuDelete.isVisible());
        assertTrue(Host.server().state.where("addresses", "member_id", "5").isEmpty());

        // Leaving with no addresses makes the offer screen switch back to adding one.
        list.onBackPressed();
        host.front(SelectOfferActivity.class);
        assertEquals("添加收货地址", text(select, R.id.select_offer_change_address));
    }
}
