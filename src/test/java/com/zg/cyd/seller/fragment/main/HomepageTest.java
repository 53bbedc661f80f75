/*
 * Tests the main screen's home tab under Robolectric against the in-process server: the homev3
 * data and its paging, the first-run guide images, the unread badge, the VIN and part-code
 * searches and the entry buttons, as a guest, a signed-in member and an unverified seller. The
 * package-private helpers arrange server state (vip, unverifiedSeller, unread) or reach the
 * fragment (home, tab, uriOf), and other tests in this package can call them. Tests act on
 * HomepageFragment's fields directly and follow whichever activity is in front through Host.front.
 * Server-side effects are checked through Host.calls and waitForCalls counters.
 */
package com.zg.cyd.seller.fragment.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.financialsys.FinancialActivity_;
import com.zg.cyd.seller.activity.login.LoginActivity;
import com.zg.cyd.seller.activity.main.PartsCodeQueryActivity_;
import com.zg.cyd.seller.activity.main.VINCodeQueryActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.activity.order.BuyOrderActivity_;
import com.zg.cyd.seller.activity.order.WholeHallOrderActivity_;
import com.zg.cyd.seller.activity.part.PartManageActivity_;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.Json;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab: brands and buy rows from homev3, paging, guide, searches and entries. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

    /** A member's membership as the auth area keeps it. */
    static void vip(String memberId, String vipstate, String endDate) {
        // Finds the member's vips record or creates and appends one, then overwrites both fields,
        // so a second call for the same member updates that record instead of adding another.
        JsonObject vip = Host.server().state.find("vips", "member_id", memberId);
        if (vip == null) {
            vip = new JsonObject();
            vip.addProperty("member_id", memberId);
            Host.server().state.list("vips").add(vip);
        }
        vip.addProperty("vipstate", vipstate);
        vip.addProperty("vip_end_date", endDate);
    }

    /** The image address a drawee was given (Fresco's pipeline doesn't load under Robolectric). */
    static String uriOf(com.facebook.drawee.view.SimpleDraweeView view) {
        try {
            Object controller = view.getController();
            // Reads the controller's private mDataSourceSupplier by reflection, then scans the
            // supplier's own declared fields for the first that holds an ImageRequest.
            Field supplierField = com.facebook.drawee.backends.pipeline.PipelineDraweeController.class
                    .getDeclaredField("mDataSourceSupplier");
            supplierField.setAccessible(true);
            Object supplier = supplierField.get(controller);
            for (Field f : supplier.getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if (f.get(supplier) instanceof com.facebook.imagepipeline.request.ImageRequest) {
                    return ((com.facebook.imagepipeline.request.ImageRequest) f.get(supplier)).getSourceUri().toString();
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field is rethrown unchecked; a supplier with no
            // ImageRequest field gives null below.
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** Signs in as a seller who has not applied for verification (member "6"). */
    static void unverifiedSeller(Host host) {
        JsonObject seller = new JsonObject();
        // Member 6 is put straight into the server's members list as a seller with
        // is_true_authenticat 0 and is_app_first_login false, then signs in with that mobile and
        // password.
        for (String[] f : new String[][] {{"member_id", "6"}, {"member_name", "新店"}, {"member_mobile", "13800000006"},
                {"member_pwd", "123456"}, {"is_seller", "1"}, {"is_true_authenticat", "0"}, {"is_app_first_login", "false"}}) {
            seller.addProperty(f[0], f[1]);
        }
        Host.server().state.list("members").add(seller);
        host.signIn("13800000006", "123456");
    }

    /** The unread messages a member has on the server. */
    static int unread(String memberId) {
        int n = 0;
        for (JsonObject m : Host.server().state.where("messages", "member_id", memberId)) {
            // Counts only messages whose message_state equals the string 0; any other value is
            // treated as read.
            n += "0".equals(Json.str(m, "message_state")) ? 1 : 0;
        }
        return n;
    }

    static HomepageFragment home(Host host) {
        return tab(host, HomepageFragment.class);
    }

    /** The main screen's tab fragment of that type (once the tab has been shown). */
    static <T> T tab(Host host, Class<T> type) {
        // Only fragments the support fragment manager already holds are found, so the tab must
        // have been shown first.
        for (Object fragment : host.front(MainActivity_.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Host signedIn() {
        // Launches to the main screen, signs in the default member and waits for the main activity
        // to be in front again.
        Host host = Host.launchToMain();
        host.signIn();
        host.front(MainActivity_.class);
        return host;
    }

    private static String firstBuy(HomepageFragment home) {
        // Reads the demand id from the adapter's data rather than from a row view, so the check
        // needs no layout.
        return ((SellerDetailsBuyDetails) home.buyList.getAdapter().getItem(0)).getDemand_id();
    }

    private static void click(HomepageFragment home, int id) {
        home.getView().findViewById(id).performClick();
    }

    @Test
    public void homeShowsBrandsAndTenBuysPagesOnAndOpensADemand() {
        Host host = Host.launchToMain();
        HomepageFragment home = home(host);
        host.waitUntil(() -> home.buyList.getAdapter().getCount() == 10);
        assertEquals("热门品牌", home.brandTitle.getText().toString());
        assertEquals("最新求购", home.buyTitle.getText().toString());
        assertEquals(10, home.brandList.getAdapter().getItemCount());
        assertEquals("20", firstBuy(home));

        click(home, R.id.change_buy_list);
        // One tap moves to the next ten, whose first demand id is 10.
        assertEquals("10", firstBuy(home));
        // past the 20 held, the home asks again and starts over
        click(home, R.id.change_buy_list);
        // The second homev3 call is the reload after the held buys run out; the list then starts
        // again at 20.
        host.waitForCalls("homev3", 2);
        host.waitUntil(() -> "20".equals(firstBuy(home)));

        ListView list = home.buyList;
        // Measuring and laying out the list by hand makes getChildAt(0) return a row view that can
        // be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.getChildAt(0).findViewById(R.id.homepage_buy_root).performClick();
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        assertEquals("20", details.getIntent().getStringExtra("demandId"));
    }

    @Test
    public void firstRunGuideShowsTwoImagesThenHides() {
        Host host = Host.launchToMain();
        HomepageFragment home = home(host);
        assertEquals(View.VISIBLE, home.guide1.getVisibility());
        // The guides are checked by the resource address each drawee was given; the two guides use
        // different drawables.
        assertEquals("res:///2130837579", uriOf(home.guide1));
        home.guide1.performClick();
        assertEquals(View.GONE, home.guide1.getVisibility());
        assertEquals(View.VISIBLE, home.guide2.getVisibility());
        assertEquals("res:///2130837577", uriOf(home.guide2));
        home.guide2.performClick();
        assertEquals(View.GONE, home.guide2.getVisibility());

        // A second launch shows no guide, so having dismissed it once is remembered across
        // launches.
        Host again = Host.launchToMain();
        assertEquals(View.GONE, home(again).guide1.getVisibility());
    }

    @Test
    public void signingInReloadsTheHomeAndShowsTheUnreadBadge() {
        Host host = Host.launchToMain();
        host.waitForCalls("homev3", 1);
        assertEquals(View.GONE, home(host).messageNumber.getVisibility());
        State state = Host.server().state;
        // Two messages for member 5 and one for member 1; the expected badge is unread("5"),
        // counted from the server rather than written as a number.
        state.addMessage("system", "5", "通知", "欢迎", null);
        state.addMessage("demand_order", "5", "订单", "已选标", null);
        state.addMessage("demand_order", "1", "订单", "别人的", null);

        host.signIn();
        // Signing in brings a second homev3 load, which is what shows the badge.
        host.waitForCalls("homev3", 2);
        HomepageFragment home = home(host);
        host.waitUntil(() -> home.messageNumber.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(unread("5")), home.messageNumber.getText().toString());
    }

    @Test
    public void searchesCheckTheirInputAndAGuestSignsInFirst() {
        Host host = Host.launchToMain();
        HomepageFragment home = home(host);
        // Eight characters are refused by length, and the part-code search first needs a brand.
        home.vinCodeInput.setText("LFV2A21K");
        click(home, R.id.search_by_vin_code);
        assertEquals("请输入17位VIN码", ShadowToast.getTextOfLatestToast());
        click(home, R.id.search_by_parts_code);
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());

        home.vinCodeInput.setText("LFV2A21K123456789");
        click(home, R.id.search_by_vin_code);
        // A valid 17-character VIN from a guest goes to the login screen, and the server is never
        // asked about search rights.
        host.front(LoginActivity.class);
        assertEquals(0, Host.calls("getVinSeachQuthority"));
    }

    @Test
    public void aMemberSearchesByVinAndByBrandAndPartCode() {
        Host host = signedIn();
        HomepageFragment home = home(host);
        // not a member: the VIP offer instead of the search
        vip("5", "-1", "");
        home.vinCodeInput.setText("LFV2A21K123456789");
        click(home, R.id.search_by_vin_code);
        host.waitUntil(() -> Host.dialog() instanceof AlertDialog && Host.dialog().isShowing());
        assertEquals("星途会员专属功能，您当前还未开通会员，是否立即开通？",
                ((TextView) Host.dialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(host.front() instanceof MainActivity_);

        // With vipstate 1 and a far end date, the same tap opens the VIN query carrying the typed
        // frame number.
        vip("5", "1", "2099-12-31");
        click(home, R.id.search_by_vin_code);
        VINCodeQueryActivity_ vin = host.front(VINCodeQueryActivity_.class);
        assertEquals("LFV2A21K123456789", vin.getIntent().getStringExtra("frameNumber"));
        vin.finish();
        host.settle();

        // the brand comes from the brand picker
        click(home, R.id.select_brand);
        Activity picker = host.front(com.zg.cyd.seller.activity.main.Model1SelectActivity_.class);
        ListView brands = (ListView) picker.findViewById(R.id.brand_list);
        host.waitUntil(() -> brands.getAdapter() != null && brands.getChildCount() > 1);
        int audi = 0;
        // The wanted brand must be among the rows already laid out; otherwise getChildAt returns
        // null and the loop fails.
        while (!"奥迪".equals(((TextView) brands.getChildAt(audi).findViewById(R.id.name)).getText().toString())) {
            audi++;
        }
        brands.getChildAt(audi).findViewById(R.id.root).performClick();
        host.front(MainActivity_.class);
        assertEquals("奥迪", home.selectBrandText.getText().toString());

        click(home, R.id.search_by_parts_code);
        assertEquals("请输入配件编码", ShadowToast.getTextOfLatestToast());
        home.partsCodeInput.setText("06H905601A");
        click(home, R.id.search_by_parts_code);
        PartsCodeQueryActivity_ parts = host.front(PartsCodeQueryActivity_.class);
        // brandId comes from the picked brand's record, and partsCode is the typed text unchanged.
        assertEquals("1", parts.getIntent().getStringExtra("brandId"));
        assertEquals("06H905601A", parts.getIntent().getStringExtra("partsCode"));
    }

    @Test
    public void entriesSendAGuestToSignIn() {
        Host host = Host.launchToMain();
        HomepageFragment home = home(host);
        // Each entry sends a guest to login; finishing login must land back on the main screen
        // before the next entry is tried.
        for (int id : new int[] {R.id.message_root, R.id.buy_order, R.id.whole_order, R.id.parts_storage, R.id.clearing}) {
            click(home, id);
            host.front(LoginActivity.class).finish();
            host.front(MainActivity_.class);
        }
    }

    @Test
    public void entriesOpenTheirScreensForAVerifiedSeller() {
        Host host = signedIn();
        HomepageFragment home = home(host);
        Class<?>[] screens = {PartManageActivity_.class, BuyOrderActivity_.class, WholeHallOrderActivity_.class,
                FinancialActivity_.class, MessageCenterActivity_.class};
        // ids and screens are parallel arrays: tapping ids[i] must bring screens[i] to the front.
        int[] ids = {R.id.parts_storage, R.id.buy_order, R.id.whole_order, R.id.clearing, R.id.message_root};
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            @SuppressWarnings("unchecked")
            Activity screen = host.front((Class<Activity>) screens[i]);
            screen.finish();
            host.front(MainActivity_.class);
        }
        // Only two of the five entries ask the server for the seller's verification state.
        assertEquals(2, Host.calls("getsellerauthentication"));
    }

    @Test
    public void anUnverifiedSellerIsAskedToGetVerified() {
        Host host = Host.launchToMain();
        unverifiedSeller(host);
        HomepageFragment home = home(host);
        // Member 6 is unverified, so part storage shows a dialog with a verify button and part
        // management is never opened.
        click(home, R.id.parts_storage);
        host.waitUntil(() -> Host.dialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) Host.dialog();
        assertTrue(dialog.isShowing());
        assertEquals("认证", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(host.front() instanceof PartManageActivity_);
    }
}
