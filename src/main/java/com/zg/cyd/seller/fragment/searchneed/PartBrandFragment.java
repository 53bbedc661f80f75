/*
 * Lists car parts inside a RecyclerLayout wrapper around the ll_need_search_part_main content
 * view. initViews builds the list parts and the adapter, then requests parts with PartDataCallback
 * as the handler. showList and showEmpty switch off the loading view when loading ends. Select-all
 * reports null to the PartSelectListener.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.bean.bean.PartDetail;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;

public class PartBrandFragment extends BaseFragment {
    protected TextView noDataView;
    protected LinearLayout contentView;
    protected LinearLayout loadingView;

    RecyclerLayout listHelper;
    BaseRecyclerAdapter adapter;
    ArrayList<PartDetail> parts;
    PartSelectListener listener;

    private RecyclerLayoutBase partList;

    private void initList() {
        // The layout manager is set on this object's RecyclerView before the wrapper attaches the
        // adapter.
        partList = new PartBrandRefreshListener(this, getActivity(), R.id.ll_need_search_part_main);
        partList.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        listHelper = new RecyclerLayout(partList);
        // The adapter receives this same list instance.
        parts = new ArrayList<PartDetail>();
        adapter = new PartAdapter(this, getActivity(), parts, R.layout.item_single_textview_sample);
        listHelper.setAdapter(adapter);
    }

    private void loadData() {
        requestParts();
    }

    private void requestParts() {
        newRequest()
                .url("http://api.sellerapp.example/AppBV3/Seller/getCarParts.html")
                .execute(new PartDataCallback(this));
    }

    final void showList() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    final void showEmpty() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    protected void initViews() {
        // initList must run first, so that the adapter and parts exist before the request is sent.
        initList();
        loadData();
    }

    protected void onSelectAll() {
        if (listener != null) {
            // null stands for no particular part. The call is ignored without a listener.
            listener.onPartSelected(null);
        }
    }

    public void setListener(PartSelectListener listener) {
        this.listener = listener;
    }
}
