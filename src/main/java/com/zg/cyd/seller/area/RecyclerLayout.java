/*
 * Drives pull-to-refresh and paged loading for a host's recycler list. Refresh gestures, refresh()
 * and load-more events call the host's loadData or loadMoreData. The host then reports back
 * through handleResult, which updates the page counter and resets the loading indicators.
 * getNextPage gives the page number to request.
 */
package com.zg.cyd.seller.area;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.widget.WrapRecyclerView;

public class RecyclerLayout {

    RecyclerHost host;

    private WrapRecyclerView recyclerView;

    SwipeRefreshLayout refreshLayout;

    /**
     * The last page loaded; it starts at 1 and only rises on a successful load-more.
     */
    private int page = 1;

    public RecyclerLayout(RecyclerHost host) {
        if (host == null) {
            throw new RuntimeException("the RecyclerViewLayout can't be null");
        }
        bindHost(host);
    }

    private void bindHost(RecyclerHost host) {
        this.host = host;
        recyclerView = this.host.getRecyclerView();
        refreshLayout = this.host.getRefreshLayout();
        refreshLayout.setColorSchemeColors(BaseApp.getPrimaryColor());
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    public void refresh() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.scrollToPosition(0);
        }
        // Posting defers the spinner and the loadData call to a later turn of the view's message
        // queue.
        refreshLayout.post(new RefreshStarter(this));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    public void finishLoad(boolean success) {
        if (success) {
            page = 1;
        }
        recyclerView.setState(WrapRecyclerView.State.NORMAL);
        refreshLayout.setRefreshing(false);
    }

    public void handleResult(boolean refresh, boolean success) {
        if (refresh) {
            finishLoad(success);
        } else {
            finishLoadMore(success);
        }
    }

    public void showEnd() {
        recyclerView.setState(WrapRecyclerView.State.END);
    }

    public void finishLoadMore(boolean success) {
        if (success) {
            page++;
        }
        recyclerView.finishLoading();
    }

    public int getNextPage(boolean refresh) {
        // After two successful load-mores page is 3, so a load-more asks for page 4 and a refresh
        // asks for page 1.
        return refresh ? 1 : page + 1;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public WrapRecyclerView getRecyclerView() {
        return recyclerView;
    }

}
