/*
 * Lists the demands that belong to one push entry, identified by pushId, in a paged recycler list.
 * initList attaches a PushIndentAdapter over the shared demands list and starts the first refresh.
 * loadDemands requests the next page of ten for the stored user and pushId. refreshList replaces
 * or appends the items and shows the end marker once the count reaches the given total.
 */
package com.zg.cyd.seller.activity.message;

import android.support.v7.widget.LinearLayoutManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PushIndentMessageActivity2 extends BaseActivity {

    /**
     * Set from the intent extras before initList runs; stays null when the extra is absent.
     */
    protected String pushId;

    RecyclerLayout listController;
    private BaseRecyclerAdapter adapter;
    /**
     * Shared buffer that refreshList copies into the adapter on every call.
     */
    List<Demand> demands = new ArrayList<>();

    protected void initList() {
        // VIP 推送信息的详情列表
        RecyclerLayoutBase pushPageLoadListener = new PushMessagePageLoadListener2(this, this, R.id.msg_list_container);
        // 使用默认的布局管理器，适合ListView,也可以重写操作不同的布局
        pushPageLoadListener.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        listController = new RecyclerLayout(pushPageLoadListener);
        // Attaches the empty adapter; a total of 1 keeps the end marker hidden, since 0 items is
        // below it.
        refreshList(true, 1);
        listController.refresh();
    }

    void refreshList(boolean isReferesh, int numOfTotal) {
        if (adapter == null) {
            adapter = new PushIndentAdapter(this, this, demands, R.layout.item_buy_list);
            listController.setAdapter(adapter);
        } else {
            if (isReferesh)
                adapter.setItems(demands);
            else
                adapter.addItems(demands);
        }
        // For example, a total of 25 with 25 items after an append calls showEnd; a total of 0
        // calls it regardless.
        if (adapter.getItemCount() >= numOfTotal) {
            listController.showEnd();
        }
        if (numOfTotal == 0) {
            listController.showEnd();
        }
    }

    void loadDemands(boolean isRefresh) {
        String uid = UserPrefs.getUserId();
        if (StringUtils.isEmpty(uid)) {
            LoginActivity_.builder(this).start();
            return;
        }
        // The controller picks the page number from isRefresh; the page size stays 10.
        int pageNum = listController.getNextPage(isRefresh);
        new RequestBuilder()
                .url("http://api.seller-app.example/AppBV3/Seller/getSellerPushOrder.html")
                .addParam("memberId", uid)
                .addParam("pushId", pushId)
                .addParam("pageNo", String.valueOf(pageNum))
                .addParam("pageSize", "10")
                .execute(new PushIndentCallback(this, isRefresh));
    }
}
