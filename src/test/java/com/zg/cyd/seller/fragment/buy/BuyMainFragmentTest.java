/*
 * Tests the buy hall fragment on the main screen: paging, pull to refresh, opening a demand,
 * brand, part, area, status and sort filters, the home grid's brand shortcut and the message
 * badge. Requests are checked through the server's log, where lastCall returns the newest request
 * line for an endpoint, and list contents are read from the adapter's items through rows and
 * titles. expectTitles and expectIds wait until the list shows a given result; clickRow binds each
 * adapter position into a fresh view holder, so rows that are not on screen can still be tapped.
 * loadMore and pullToRefresh stand in for the scroll and pull gestures, which Robolectric does not
 * perform.
 */
package com.zg.cyd.seller.fragment.buy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.MainActivity_;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.activity.buy.BuyTestSupport;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.activity.message.MessageCenterActivity_;
import com.zg.cyd.seller.activity.need.BrandSelectActivity_;
import com.zg.cyd.seller.activity.need.PartSelectActivity_;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.CommonArea;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.widget.WrapRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buy hall: list and paging, filters and sort, the message badge. */
@RunWith(RobolectricTestRunner.class)
public class BuyMainFragmentTest {

    @Test
    public void hallPagesLoadsMoreRefreshesAndOpensADemand() {
        Host host = Host.launchToMain();
        BuyMainFragment hall = openHall(host);
        // 21 parts demands (the whole-vehicle ones are the vehicle hall's), newest first
        assertEquals(titles(hall).toString(), 10, rows(hall).size());
        // Newest first puts demand "19" at the top.
        assertEquals("19", rows(hall).get(0).getDemand_id());
        assertEquals(WrapRecyclerView.State.NORMAL, hall.listController.getRecyclerView().getState());

        // Of 21 rows, page 2 brings the list to 20 and page 3 to 21; a page shorter than ten sets
        // END.
        loadMore(host, hall, 20);
        loadMore(host, hall, 21);
        assertEquals(WrapRecyclerView.State.END, hall.listController.getRecyclerView().getState());
        assertTrue(lastCall("getDemandCenterList").contains("pageNo=3"));

        // A refresh goes back to page 1, so the list shrinks from 21 to 10 rows.
        pullToRefresh(hall.listController.getRefreshLayout());
        host.waitUntil(() -> rows(hall).size() == 10);
        assertTrue(lastCall("getDemandCenterList").contains("pageNo=1"));

        host.settle();
        RecyclerView list = hall.listController.getRecyclerView();
        // The demand's id reaches the details screen in the "demandId" extra.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_root_view).performClick();
        BuyDetailsActivity_ details = host.front(BuyDetailsActivity_.class);
        assertEquals("19", details.getIntent().getStringExtra("demandId"));
    }

    @Test
    public void brandAndPartPickersFilterTheHall() {
        Host host = Host.launchToMain();
        BuyMainFragment hall = openHall(host);

        hall.getView().findViewById(R.id.part_filter_brand).performClick();
        BrandSelectActivity_ brands = host.front(BrandSelectActivity_.class);
        host.waitForCalls("getCarBrand", 1);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search), "大众", R.id.tv_item_name, R.id.ll_need_search_item);
        host.waitForCalls("getCarModel", 1);
        // Picking a brand loads its series into the detail pane, which becomes visible.
        assertEquals(View.VISIBLE, brands.findViewById(R.id.flDetailContainer).getVisibility());
        // back closes the series pane first; the sub-models' "返回" brings the brands back
        brands.onBackPressed();
        assertEquals(View.GONE, brands.findViewById(R.id.flDetailContainer).getVisibility());
        assertTrue(host.front() == brands && !brands.isFinishing());
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search), "大众", R.id.tv_item_name, R.id.ll_need_search_item);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search_category), "帕萨特", R.id.tv_sample, R.id.tv_sample);
        host.waitForCalls("getCarSubModel", 1);
        // Picking a series loads its sub-models and hides the detail pane.
        assertEquals(View.GONE, brands.findViewById(R.id.flDetailContainer).getVisibility());
        brands.findViewById(R.id.btn_brand_select_detail).performClick();
        host.settle();
        assertEquals(View.VISIBLE, brands.findViewById(R.id.flDetailContainer).getVisibility());
        // After returning to the brands the brand list is still there.
        assertTrue(brands.findViewById(R.id.recycler_view_need_search) != null);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search_category), "帕萨特", R.id.tv_sample, R.id.tv_sample);
        host.waitForCalls("getCarSubModel", 2);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search_sub_model), "2015款 1.8TSI", R.id.tv_sample, R.id.tv_sample);
        host.front(MainActivity_.class);
        expectTitles(host, hall, "[求购大众的刹车片]");
        assertEquals("2015款 1.8TSI", hall.brandText.getText().toString());
        // A sub-model filter sends carSubModelId, and the hall's label shows the sub-model's name.
        assertTrue(lastCall("getDemandCenterList").contains("carSubModelId=1013"));

        // a whole brand, then a whole series, then a part category
        hall.getView().findViewById(R.id.part_filter_brand).performClick();
        brands = host.front(BrandSelectActivity_.class);
        host.waitForCalls("getCarBrand", 2);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search), "丰田", R.id.tv_item_name, R.id.ll_need_search_item);
        host.waitForCalls("getCarModel", 2);
        // "全部" in the series pane picks the whole brand: the filter goes by brandParentName and
        // the label shows the brand.
        brands.findViewById(R.id.flDetailContainer).findViewById(R.id.tv_all).performClick();
        host.front(MainActivity_.class);
        expectTitles(host, hall, "[求购丰田的机油滤清器, 求购丰田的机油滤清器, 求购丰田的蓄电池]");
        assertEquals("丰田", hall.brandText.getText().toString());
        assertTrue(lastCall("getDemandCenterList").contains("brandParentName=丰田"));

        hall.getView().findViewById(R.id.part_filter_brand).performClick();
        brands = host.front(BrandSelectActivity_.class);
        host.waitForCalls("getCarBrand", 3);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search), "丰田", R.id.tv_item_name, R.id.ll_need_search_item);
        host.waitForCalls("getCarModel", 3);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search_category), "凯美瑞", R.id.tv_sample, R.id.tv_sample);
        host.waitForCalls("getCarSubModel", 3);
        // The select-all button on a series filters by carModelId, and the label shows the series.
        brands.findViewById(R.id.btn_brand_select_all).performClick();
        host.front(MainActivity_.class);
        expectTitles(host, hall, "[求购丰田的机油滤清器, 求购丰田的蓄电池]");
        assertEquals("凯美瑞", hall.brandText.getText().toString());
        assertTrue(lastCall("getDemandCenterList").contains("carModelId=111,"));

        hall.getView().findViewById(R.id.part_filter_part).performClick();
        PartSelectActivity_ parts = host.front(PartSelectActivity_.class);
        host.waitForCalls("getCarParts", 1);
        clickRow(host, (RecyclerView) parts.findViewById(R.id.recycler_view), "电气系统", R.id.tv_sample, R.id.tv_sample);
        host.front(MainActivity_.class);
        // The part filter adds to the kept brand filter, so only the electrical demand of that
        // series remains.
        expectTitles(host, hall, "[求购丰田的蓄电池]");
        assertEquals("电气系统", hall.partText.getText().toString());
        assertTrue(lastCall("getDemandCenterList").contains("carPartsId=4,"));

        // the "其他" brand (listed last) is chosen at once: demands of other brands
        hall.getView().findViewById(R.id.part_filter_brand).performClick();
        brands = host.front(BrandSelectActivity_.class);
        clickRow(host, (RecyclerView) brands.findViewById(R.id.recycler_view_need_search), "其他", R.id.tv_item_name, R.id.ll_need_search_item);
        host.front(MainActivity_.class);
        // "其他" needs no series step; the request goes by brandParentName and, with the part filter
        // still set, returns no rows.
        host.waitUntil(() -> lastCall("getDemandCenterList").contains("brandParentName=其他") && rows(hall).isEmpty());
        assertEquals("其他", hall.brandText.getText().toString());

        // "全部" clears each filter and its label
        hall.getView().findViewById(R.id.part_filter_brand).performClick();
        brands = host.front(BrandSelectActivity_.class);
        // The brands screen's "全部" and the part screen's "全部" each clear their filter, so the full
        // first page returns and both labels go back to their defaults.
        brands.findViewById(R.id.flCategoryContainer).findViewById(R.id.tv_all).performClick();
        host.front(MainActivity_.class);
        hall.getView().findViewById(R.id.part_filter_part).performClick();
        host.front(PartSelectActivity_.class).findViewById(R.id.tv_all).performClick();
        host.front(MainActivity_.class);
        host.waitUntil(() -> rows(hall).size() == 10);
        assertEquals("品牌车型", hall.brandText.getText().toString());
        assertEquals("配件分类", hall.partText.getText().toString());
        assertTrue(lastCall("getDemandCenterList").contains("carPartsId=,"));
    }

    @Test
    public void areaStatusAndSortFiltersReloadTheHall() {
        Host host = Host.launchToMain();
        BuyMainFragment hall = openHall(host);

        hall.getView().findViewById(R.id.buy_filter_area).performClick();
        host.waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        View area = latestPopup().getContentView();
        ListView provinces = (ListView) area.findViewById(R.id.part_filter_area1);
        ListView cities = (ListView) area.findViewById(R.id.part_filter_area2);
        // Position 0 of each area list is "全部", so province position 2 is the second real
        // province; the city list then starts with its own "全部".
        provinces.performItemClick(null, 2, 2); // 广东省, after "全部"
        assertEquals("全部", ((CommonArea) cities.getAdapter().getItem(0)).getArea_name());
        cities.performItemClick(null, 1, 1); // 广州市
        // Five demands are in the chosen city, and every row must carry that city's area_name.
        host.waitUntil(() -> rows(hall).size() == 5);
        assertEquals("广州市", hall.areaText.getText().toString());
        for (Demand d : rows(hall)) {
            assertEquals("广州市", d.getArea_name());
        }

        hall.getView().findViewById(R.id.buy_filter_status).performClick();
        hall.statusPopup.getContentView().findViewById(R.id.buy_filter_had_select).performClick();
        expectTitles(host, hall, "[求购宝马的减震器]");
        // Status and area filters combine; this status option sends status=2.
        assertTrue(lastCall("getDemandCenterList").contains("status=2"));

        // the whole country again, done demands only
        hall.getView().findViewById(R.id.buy_filter_area).performClick();
        host.waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        ((ListView) latestPopup().getContentView().findViewById(R.id.part_filter_area2)).performItemClick(null, 0, 0);
        expectTitles(host, hall, "[求购丰田的蓄电池, 求购奔驰的后视镜, 求购宝马的减震器]");
        hall.getView().findViewById(R.id.buy_filter_status).performClick();
        hall.statusPopup.getContentView().findViewById(R.id.buy_filter_done).performClick();
        expectTitles(host, hall, "[求购奥迪的节气门]");
        assertEquals("全部", hall.areaText.getText().toString());
        // The city list's "全部" leaves areaName empty in the request.
        assertTrue(lastCall("getDemandCenterList").contains("areaName=,"));

        // open demands by views: the first tap sorts descending, the next one ascending
        hall.getView().findViewById(R.id.buy_filter_status).performClick();
        hall.statusPopup.getContentView().findViewById(R.id.buy_filter_wait_select).performClick();
        host.waitUntil(() -> rows(hall).size() == 10);
        hall.getView().findViewById(R.id.buy_filter_sort).performClick();
        hall.sortPopup.getContentView().findViewById(R.id.buy_filter_sort_view_num).performClick();
        // The first tap on "by views" sends order=DESC; the ids are compared in list order.
        expectIds(host, hall, "by=viewNum", "[19, 18, 17, 16, 14, 13, 12, 11, 9, 8]");
        assertTrue(lastCall("getDemandCenterList").contains("order=DESC"));
        hall.getView().findViewById(R.id.buy_filter_sort).performClick();
        hall.sortPopup.getContentView().findViewById(R.id.buy_filter_sort_view_num).performClick();
        // A second tap on the same sort flips it to ascending.
        expectIds(host, hall, "order=ASC", "[21, 1, 2, 3, 4, 6, 7, 8, 9, 11]");
        hall.getView().findViewById(R.id.buy_filter_sort).performClick();
        TextView byTime = (TextView) hall.sortPopup.getContentView().findViewById(R.id.buy_filter_sort_time);
        byTime.performClick();
        expectIds(host, hall, "by=addTime", "[19, 18, 17, 16, 14, 13, 12, 11, 9, 8]");
        assertTrue(lastCall("getDemandCenterList").contains("order=DESC"));
        // The hall's sort label copies the chosen option's text.
        assertEquals(byTime.getText().toString(), hall.sortText.getText().toString());
    }

    @Test
    public void aBrandTappedOnTheHomeGridFiltersTheHallByName() {
        Host host = Host.launchToMain();
        MainActivity_ main = host.front(MainActivity_.class);
        // The brand grid fills after the homev3 request, and the test waits for all ten brands.
        host.waitForCalls("homev3", 1);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.brand_list);
        host.waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        // A holder for position 1 is created and bound by hand, so the tap works without the grid
        // being laid out.
        RecyclerView.ViewHolder second = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(second, 1);
        second.itemView.findViewById(R.id.brand_root).performClick();
        host.waitForCalls("getDemandCenterList", 1);
        BuyMainFragment hall = hall(main);
        // The brand tap switches to the buy tab and filters the hall by the brand's name.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_nav_buy)).isChecked());
        assertEquals("宝马", hall.brandText.getText().toString());
        expectTitles(host, hall, "[求购宝马的方向机, 求购宝马的减震器, 求购宝马的减震器]");
        assertTrue(lastCall("getDemandCenterList").contains("brandParentName=宝马"));
    }

    @Test
    public void messageBadgeCountsTheUnreadMessagesAndOpensTheMessageCentre() {
        Host host = Host.launchToMain();
        BuyMainFragment hall = openHall(host);
        // a guest has no badge and is sent to sign in
        assertEquals(0, Host.calls("getSellerMsgIndex"));
        hall.messageRoot.performClick();
        host.front(LoginActivity_.class);
        host.front().finish();
        host.front(MainActivity_.class);

        Host.server().state.addMessage("system", "5", "系统消息", "欢迎", null);
        Host.server().state.addMessage("demand_order", "5", "您的报价已中标", "中标", null);
        host.signIn();
        host.front(MainActivity_.class);
        host.waitUntil(() -> hall.messageNumber.getVisibility() == View.VISIBLE);
        // Unread messages are counted from server state, member "5" with message_state "0", so the
        // check also covers messages already in the data.
        int unread = 0;
        for (com.google.gson.JsonElement m : Host.server().state.list("messages")) {
            if ("5".equals(Json.str(m.getAsJsonObject(), "member_id")) && "0".equals(Json.str(m.getAsJsonObject(), "message_state"))) {
                unread++;
            }
        }
        assertEquals(String.valueOf(unread), hall.messageNumber.getText().toString());
        hall.messageRoot.performClick();
        host.front(MessageCenterActivity_.class);
    }

    /**
     * Switches to the buy tab and waits for the first ten rows; the other tests start from here.
     */
    static BuyMainFragment openHall(Host host) {
        MainActivity_ main = host.front(MainActivity_.class);
        ((RadioButton) main.findViewById(R.id.rb_nav_buy)).performClick();
        host.settle();
        BuyMainFragment hall = hall(main);
        host.waitUntil(() -> rows(hall).size() == 10);
        return hall;
    }

    /**
     * Finds the hall among main's fragments; throws AssertionError when none is attached.
     */
    static BuyMainFragment hall(MainActivity_ main) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BuyMainFragment) {
                return (BuyMainFragment) f;
            }
        }
        throw new AssertionError("no hall");
    }

    @SuppressWarnings("unchecked")
    static List<Demand> rows(BuyMainFragment hall) {
        // The cast assumes the hall's adapter holds Demand items.
        return ((BaseRecyclerAdapter<Demand>) hall.listController.getRecyclerView().getAdapter()).getItems();
    }

    static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void expectTitles(Host host, BuyMainFragment hall, String titles) {
        // Compares the titles in List.toString form, such as "[a, b]", as the tests write them.
        host.waitUntil(() -> titles(hall).toString().equals(titles));
    }

    /** Waits for the answer to the reload sent with the parameter, and for its rows. */
    static void expectIds(Host host, BuyMainFragment hall, String param, String ids) {
        host.waitUntil(() -> {
            // A request with the parameter still being refreshed means the rows are stale, so the
            // wait goes on until refreshing stops.
            if (!lastCall("getDemandCenterList").contains(param) || hall.listController.getRefreshLayout().isRefreshing()) {
                return false;
            }
            List<String> found = new ArrayList<>();
            for (Demand d : rows(hall)) {
                found.add(d.getDemand_id());
            }
            return found.toString().equals(ids);
        });
    }

    static List<String> titles(BuyMainFragment hall) {
        List<String> titles = new ArrayList<>();
        for (Demand d : rows(hall)) {
            titles.add(d.getDemand_title());
        }
        return titles;
    }

    /**
     * Scans the log from its end; a matching entry starts with the endpoint and a space and is
     * taken to hold " -> ", and the part before it is the request line.
     */
    static String lastCall(String endpoint) {
        List<String> log = Host.server().state.log;
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(endpoint + " ")) {
                return log.get(i).substring(0, log.get(i).indexOf(" -> "));
            }
        }
        // An empty result makes every contains check false when the endpoint was never called.
        return "";
    }

    /** Scrolls the list to its end and lets it come to rest, which asks for the next page. */
    private static void loadMore(Host host, BuyMainFragment hall, int rows) {
        // Settling first lets the newly loaded rows be counted before scrolling to the last one.
        host.settle();
        WrapRecyclerView list = hall.listController.getRecyclerView();
        list.scrollToPosition(list.getLayoutManager().getItemCount() - 1);
        host.settle();
        // The idle callback, called by hand, is what asks for the next page.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        host.waitUntil(() -> rows(hall).size() == rows);
    }

    /** The pull gesture's end: the layout tells its refresh listener. */
    private static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // Reads the support library's private mListener field so onRefresh runs directly, as
            // at the end of a real pull; a missing field becomes an IllegalStateException.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row whose text view shows the text, once the list has it (bound as if scrolled to). */
    @SuppressWarnings("unchecked")
    static void clickRow(Host host, RecyclerView list, String text, int textId, int clickId) {
        host.waitUntil(() -> {
            RecyclerView.Adapter adapter = list.getAdapter();
            // A null adapter or a missing text makes the wait try again; a match clicks the row's
            // clickId view and settles.
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                // Each holder is created for the row's own view type, so lists mixing row layouts
                // bind correctly.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                if (text.equals(((TextView) holder.itemView.findViewById(textId)).getText().toString())) {
                    holder.itemView.findViewById(clickId).performClick();
                    host.settle();
                    return true;
                }
            }
            return false;
        });
    }
}
