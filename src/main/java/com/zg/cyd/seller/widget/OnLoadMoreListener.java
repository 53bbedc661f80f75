package com.zg.cyd.seller.widget;

/**
 * 加载更多监听事件
 */
public interface OnLoadMoreListener {
    /**
     * WrapRecyclerView sets LOADING and then calls this. Call finishLoading or setState to leave
     * that state.
     */
    void onLoadMore();
}
