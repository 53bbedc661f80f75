/*
 * Supplies the refresh and recycler views to RecyclerLayout, plus the loaders it calls.
 */
package com.zg.cyd.seller.area;

import android.support.v4.widget.SwipeRefreshLayout;

import com.zg.cyd.seller.widget.WrapRecyclerView;

public interface RecyclerHost {

    void loadData();

    SwipeRefreshLayout getRefreshLayout();

    WrapRecyclerView getRecyclerView();

    void loadMoreData();

}
