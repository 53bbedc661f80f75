/*
 * Shows the seller's part orders as a paged list with a state filter. setupList creates the
 * RecyclerLayout with WholeHallOrderListCallback and starts a refresh. The callback calls
 * loadOrders, which requests one page for the current orderState, and WholeHallDemandCallback
 * hands the results to updateList. Picking a filter in the bottom popup changes the state and
 * reloads from the first page, while a message with id 13 just reloads. setupList must run before
 * the menu or a filter pick, since both use filterPopup.
 */
package com.zg.cyd.seller.activity.order;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.DemandOrderAdapter;
import com.zg.cyd.seller.adapter.OnFilterSelectedListener;
import com.zg.cyd.seller.adapter.OrderFilterAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.OrderFilter;
import com.zg.cyd.seller.widget.BottomPopupWindow;
import com.zg.cyd.seller.widget.WrapGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WholeHallOrderActivity extends BaseActivity implements
        OnFilterSelectedListener {
    private DemandOrderAdapter adapter;
    /**
     * "0" matches the filter option labelled 全部 (all), so the first load is unfiltered.
     */
    private String orderState = "0";
    private BottomPopupWindow filterPopup;
    /**
     * Created in setupList; loadOrders and updateList use it, so both need setupList to have run.
     */
    RecyclerLayout listPager;

    // Let the callback classes of this package reach the private methods.
    static void updateListFor(WholeHallOrderActivity activity, List list, boolean refresh, int totalCount) {
        activity.updateList(list, refresh, totalCount);
    }

    static void loadOrdersFor(WholeHallOrderActivity activity, boolean refresh) {
        activity.loadOrders(refresh);
    }

    private void updateList(List<Demand> list, boolean refresh, int totalCount) {
        // The first result creates the adapter, whatever refresh is. Later results replace the
        // items on refresh or append them for further pages.
        if(this.adapter == null) {
            this.adapter = new DemandOrderAdapter(this, list, true);
            this.listPager.setAdapter(this.adapter);
        }
        else if(refresh) {
            this.adapter.setItems(list);
        }
        else {
            this.adapter.addItems(list);
        }

        // The end marker appears once the adapter holds at least totalCount items. With 20 items
        // of 45 it returns early; with 45 of 45 it calls showEnd.
        if(this.adapter.getItemCount() < totalCount) {
            return;
        }

        this.listPager.showEnd();
    }

    /**
     * pageNo comes from listPager.getNextPage(refresh), so the pager decides the page. The same
     * refresh flag goes to the callback so the result is replaced or appended to match.
     */
    private void loadOrders(boolean refresh) {
        this.newRequest().setUrl("http://api.autoparts.example/AppBV3/Seller/getSellerVehiclePartsOrder.html")
                .addParam("sellerId", UserPrefs.getUserId())
                .addParam("state", this.orderState).addParam("pageNo",
                String.valueOf(this.listPager.getNextPage(refresh))).startGet(new WholeHallDemandCallback(this, refresh));
    }

    /**
     * Each option pairs the state value later stored in orderState with the label shown in the
     * filter grid.
     */
    private List<OrderFilter> buildFilterOptions() {
        List<OrderFilter> options = new ArrayList<>();
        options.add(new OrderFilter("0", "全部", false));
        options.add(new OrderFilter("11", "待选标", false));
        options.add(new OrderFilter("12", "待付款", false));
        options.add(new OrderFilter("16", "待发货", false));
        options.add(new OrderFilter("13", "待收货", false));
        options.add(new OrderFilter("14", "待评价", false));
        options.add(new OrderFilter("15", "已完成", false));
        options.add(new OrderFilter("17", "已过期", false));
        options.add(new OrderFilter("18", "已关闭", false));
        options.add(new OrderFilter("19", "未中标", false));
        return options;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Any delivered message reloads the list from the first page after the parent class
        // handles it.
        this.listPager.refresh();
    }

    @Override
    public void onFilterSelected(String state) {
        // The popup closes first. The new state is stored before refresh so the reload request
        // carries it.
        this.filterPopup.dismiss();
        this.orderState = state;
        this.listPager.refresh();
    }

    @Override
    public int[] getMessageIds() {
        // Only message id 13 is subscribed, so handleMessage reloads the list only for that id.
        return new int[] {13};
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item has no id, so onOptionsItemSelected finds it by title; the two strings must
        // match.
        menu.add("筛选");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if("筛选".equals(item.getTitle())) {
            this.filterPopup.showDropDown(this.getToolbar());
        }

        return super.onOptionsItemSelected(item);
    }

    protected void setupList() {
        this.listPager = new RecyclerLayout(new WholeHallOrderListCallback(this, this, R.id.order_list_layout));
        // The layout manager is set before refresh, so the list can lay out the first results.
        this.listPager.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        this.listPager.refresh();
        RecyclerView filterView = (RecyclerView)this.getLayoutInflater().inflate(R.layout.layout_order_filter, null);
        // The filter options are laid out three per row.
        filterView.setLayoutManager(new WrapGridLayoutManager(this, 3));
        filterView.setAdapter(new OrderFilterAdapter(this, this.buildFilterOptions(), this));
        // The popup is built last, from the filter grid inflated above with no parent.
        this.filterPopup = new BottomPopupWindow(this, this.getWindow(), filterView, false);
    }
}
