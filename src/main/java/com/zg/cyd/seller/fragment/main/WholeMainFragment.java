package com.zg.cyd.seller.fragment.main;

import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.DemandAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.StatusBarHelper;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle hall list with a toolbar message badge. demands holds only the most recently received
 * page.
 */
public class WholeMainFragment extends BaseFragment {

    protected Toolbar toolbar;
    protected TextView titleView;
    protected FrameLayout messageRoot;
    protected TextView messageNumber;

    List<Demand> demands = new ArrayList<>();

    RecyclerLayout refreshHelper;
    RecyclerLayoutBase recyclerController;

    DemandAdapter listAdapter;

    /**
     * Order matters: the toolbar fields come first, recyclerController must exist to build
     * refreshHelper, and refreshHelper must exist before updateList calls setAdapter.
     */
    private void initList() {
        initToolbar();
        recyclerController = new WholeMainPageListener(this, getActivity(), R.id.ll_simple_recycler_view_container);
        recyclerController.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshHelper = new RecyclerLayout(recyclerController);
        // Creates the adapter over the empty list. A data count of 0 is below the total of 1, so
        // showEnd is not called yet.
        updateList(true, 1);
        refreshHelper.refresh();
    }

    private void initToolbar() {
        StatusBarHelper.applyToolbarPadding(toolbar);
        titleView.setText("整车");
        messageRoot.setOnClickListener(new WholeMainMessageClick(this));
    }

    private void requestMessageCount() {
        newRequest()
                .url("https://api.seller-app.example/AppBV3/Seller/getSellerMsgIndex.html")
                .execute(new WholeMainMessageCountCallback(this));
    }

    /**
     * The first call creates the adapter. After that, a refresh replaces the items and a load-more
     * appends them. When the count reaches totalCount, the end is shown. For example, 20 loaded of
     * 20 total.
     */
    void updateList (boolean isRefresh, int totalCount) {
        if (listAdapter == null) {
            listAdapter = new DemandAdapter(getActivity(), demands);
            refreshHelper.setAdapter(listAdapter);
        } else {
            if (isRefresh) {
                listAdapter.setItems(demands);
            } else {
                listAdapter.addItems(demands);
            }
        }
        if (listAdapter.getItemCount() >= totalCount) {
            refreshHelper.showEnd();
        }
    }

    void requestDemands(boolean isRefresh) {
        // The page number comes from refreshHelper, and the refresh flag is carried through to the
        // callback.
        newRequest()
                .url("https://api.seller-app.example/AppBV3/Seller/getVehicleHall.html")
                .addParam("pageNo", String.valueOf(refreshHelper.getNextPage(isRefresh)))
                .execute(new WholeMainDemandCallback(this, isRefresh));
    }

    protected void setupViews() {
        initList();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // unread message count, capped at 99
            case 10: {
                // msg.obj must be an Integer. Any other type throws here.
                int rpno = (Integer) msg.obj;
                if (rpno > 99) {
                    messageNumber.setText(99 + "");
                } else {
                    messageNumber.setText(rpno + "");
                }
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // Users with status 1 never trigger the count request.
        if (!isVisibleToUser && UserPrefs.getUserStatus() != 1) {
            requestMessageCount();
        }
    }

    @Override
    public int[] getMessageIds() {
        // Message 10 has to be listed here for the case in handleMessage to be reached.
        return new int[] {
                10
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && UserPrefs.getUserStatus() != 1) {
            requestMessageCount();
        }
    }
}
