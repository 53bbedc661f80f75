/*
 * Answers a swipe-to-refresh gesture by calling the host's loadData through the RecyclerLayout it
 * was built with.
 */
package com.zg.cyd.seller.area;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RecyclerLayout layout;

    RefreshListener(RecyclerLayout recyclerViewLayout) {
        layout = recyclerViewLayout;
    }

    @Override
    public void onRefresh() {
        layout.host.loadData();
    }
}
