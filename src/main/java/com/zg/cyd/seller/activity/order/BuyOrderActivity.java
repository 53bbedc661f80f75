package com.zg.cyd.seller.activity.order;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.DemandOrderAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;

import java.util.List;

/**
 * Paged list of the seller's demand (buy) orders, all states.
 */
public class BuyOrderActivity extends BaseActivity {
    private DemandOrderAdapter adapter;
    RecyclerLayout listController;

    // Let the callback classes of this package reach the private methods.
    static void updateListFor(BuyOrderActivity activity, List<Demand> list, boolean refresh, int totalCount) {
        activity.updateList(list, refresh, totalCount);
    }

    static void loadOrdersFor(BuyOrderActivity activity, boolean refresh) {
        activity.loadOrders(refresh);
    }

    /**
     * The first result creates the adapter. After that, refresh replaces the data and load-more
     * appends to it. Rows read state_id, so the adapter is not in seller mode.
     */
    private void updateList(List<Demand> list, boolean refresh, int totalCount) {
        if(this.adapter == null) {
            this.adapter = new DemandOrderAdapter(this, list, false);
            this.listController.setAdapter(this.adapter);
        }
        else if(refresh) {
            this.adapter.setItems(list);
        }
        else {
            this.adapter.addItems(list);
        }

        if(this.adapter.getItemCount() < totalCount) {
            return;
        }

        this.listController.showEnd();
    }

    /**
     * stateId "0" asks for the demand orders in every state.
     */
    private void loadOrders(boolean refresh) {
        this.newRequest().setUrl("http://api.seller.example/AppBV3/Seller/getSellerCenterDemandList.html")
                .addParam("sellerId", UserPrefs.getUserId()).addParam("stateId", "0").addParam("pageNo",
                String.valueOf(this.listController.getNextPage(refresh))).startGet(new DemandListCallback(this, refresh));
    }

    /**
     * Any message whose id is in getMessageIds reloads the list from the first page.
     */
    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        this.listController.refresh();
    }

    @Override
    public int[] getMessageIds() {
        return new int[] {13};
    }

    protected void setupList() {
        this.listController = new RecyclerLayout(new BuyOrderPagingCallback(this, this, R.id.order_list_layout));
        this.listController.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        this.listController.refresh();
    }
}
