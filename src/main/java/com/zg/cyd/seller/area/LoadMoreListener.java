/*
 * Relays the recycler view's load-more event to the host's loadMoreData through the RecyclerLayout
 * it was built with.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.widget.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final RecyclerLayout layout;

    LoadMoreListener(RecyclerLayout recyclerViewLayout) {
        layout = recyclerViewLayout;
    }

    @Override
    public void onLoadMore() {
        layout.host.loadMoreData();
    }
}
