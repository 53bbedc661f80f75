/*
 * RecyclerView that wraps every adapter in a HeaderFooterAdapter built from its own header and
 * footer lists, and runs a load-more footer. init adds a DefaultLoadMoreLayout view as a footer,
 * and onScrolled records the last visible position. When scrolling goes idle with that position on
 * the last item, triggerLoadMore moves the State to LOADING and calls the listener. finishLoading
 * or setState then update the footer's visibility, progress bar and text.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.HeaderFooterAdapter;

import java.util.ArrayList;

/**
 * 可以实现 添加头部和底部 和 加载更多样式
 * 构造时默认会追加默认 LoadMoreLayout 的视图作为底部
 */
public class WrapRecyclerView extends RecyclerView {
    public WrapRecyclerView(Context context) {
        super(context);
        init();
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WrapRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 添加头部
     */
    public void addHeaderView(View view) {
        // The list outlives the adapter: setAdapter passes it to each new HeaderFooterAdapter, so
        // headers added before setAdapter still appear.
        headerViews.add(view);

        if (wrapperAdapter != null) {
            wrapperAdapter.addHeaderView(view);
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Callers get the adapter they set, not the wrapper.
        if (wrapperAdapter != null) {
            return wrapperAdapter.getInnerAdapter();
        } else {
            return super.getAdapter();
        }
    }

    /**
     * Requires a non-empty array; array[0] throws otherwise.
     */
    private int maxOf(int[] array) {
        int max = array[0];

        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }

        return max;
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public LoadMoreLayout getLoadMoreLayout() {
        return loadMoreLayout;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    public State getState() {
        return state;
    }

    /**
     * 添加 底部
     */
    public void addFooterView(View view) {
        footerViews.add(view);

        if (wrapperAdapter != null) {
            wrapperAdapter.addFooterView(view);
        }
    }


    /**
     * 移除 footer
     */
    public void removeFooterView(View view) {
        footerViews.remove(view);

        if (wrapperAdapter != null) {
            wrapperAdapter.removeFooterView(view);
        }
    }


    /**
     * Same effect as setState(State.NORMAL).
     */
    public void finishLoading() {
        state = State.NORMAL;
        loadMoreLayout.getView().setVisibility(GONE);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call builds a new wrapper over the current header and footer lists.
        wrapperAdapter = new HeaderFooterAdapter(headerViews, footerViews, adapter);
        super.setAdapter(wrapperAdapter);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // Grids need HeaderFooterSpanLookup so headers and footers fill a whole row; other
        // managers get no lookup.
        if (layout instanceof GridLayoutManager) {
            ((GridLayoutManager) layout).setSpanSizeLookup(new HeaderFooterSpanLookup(this, layout));
        }

        super.setLayoutManager(layout);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        scrollState = state;

        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // itemCount is the wrapper's count; e.g. 10 makes the check below pass once
        // lastVisiblePosition reaches 9.
        int visibleCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();

        if (visibleCount > 0 && scrollState == SCROLL_STATE_IDLE) {
            /**
             * 出发加载更多条件：
             * 1.当最后一个项目可见
             * 2.项目个数大于0
             * 3.当前滚动状态为空闲
             */
            if (lastVisiblePosition >= itemCount - 1) {
                triggerLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // Throws on a missing layout manager, so setLayoutManager must be called before any
        // scroll.
        if (layoutManager == null) {
            throw new RuntimeException("the layoutManager can't be null");
        }

        // 获得最后的位置
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

            // Allocated once on first use and reused for every scroll.
            if (lastPositions == null) {
                lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            }

            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            // Each span reports its own last visible item; the largest, e.g. 7 from {5, 7, 6}, is
            // used.
            lastVisiblePosition = maxOf(lastPositions);
        } else {
            throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
    }

    public void setLoadMoreLayout(LoadMoreLayout loadMoreLayout) {
        // Outside NONE the current view is removed from the footers and the new one added; under
        // NONE the new layout is only stored for later setState calls.
        if (state != State.NONE) {
            removeFooterView(this.loadMoreLayout.getView());
        }

        this.loadMoreLayout = loadMoreLayout;

        if (state != State.NONE) {
            addFooterView(loadMoreLayout.getView());
        }
    }

    /**
     * 加载更多 的回调
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setState(State state) {
        this.state = state;

        // Each case only changes the footer view's visibility and content, except NONE, which
        // removes it from the footers; none of the cases adds it back.
        switch (state) {
            case NORMAL:
                loadMoreLayout.getView().setVisibility(View.GONE);
                break;

            case LOADING:
                loadMoreLayout.getView().setVisibility(View.VISIBLE);
                loadMoreLayout.getProgressBar().setVisibility(View.VISIBLE);
                loadMoreLayout.getTextView().setText(R.string.load_more);
                break;

            case END:
                loadMoreLayout.getView().setVisibility(View.VISIBLE);
                loadMoreLayout.getProgressBar().setVisibility(View.GONE);
                loadMoreLayout.getTextView().setText(R.string.end);
                break;

            case NONE:
                removeFooterView(loadMoreLayout.getView());
                break;
        }
    }

    private void init() {
        loadMoreLayout = new DefaultLoadMoreLayout(getContext());

        // state starts as NORMAL, so the default footer is always added at construction.
        if (state != State.NONE) {
            addFooterView(loadMoreLayout.getView());
        }
    }

    /**
     * 触发加载更多
     */
    private void triggerLoadMore() {
        // Needs a listener, the NORMAL state and a positive item count from the inner adapter. While
        // LOADING or END, it does not fire again until the state returns to NORMAL.
        if (onLoadMoreListener != null &&
                state == State.NORMAL &&
                wrapperAdapter.getInnerAdapter().getItemCount() > 0) {
            // The switch to LOADING happens before the listener runs, so a synchronous
            // finishLoading() inside it takes effect.
            setState(State.LOADING);
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Kept here, not only in the adapter, so every HeaderFooterAdapter built by setAdapter starts
     * with them.
     */
    private ArrayList<View> headerViews = new ArrayList<>();
    private ArrayList<View> footerViews = new ArrayList<>();
    private LoadMoreLayout loadMoreLayout;
    private State state = State.NORMAL;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * lastVisiblePosition is written by onScrolled and read by onScrollStateChanged; lastPositions
     * is the staggered-grid buffer.
     */
    private int lastVisiblePosition, scrollState = SCROLL_STATE_IDLE, lastPositions[];
    /**
     * Package-private so HeaderFooterSpanLookup can query header and footer positions; null until
     * setAdapter.
     */
    HeaderFooterAdapter wrapperAdapter;

    public enum State {
        NORMAL,     // 什么样都没有
        LOADING,    // 正在加载...
        END,        // 显示已经是底部
        NONE        // 不出现 loadMoreLayout的布局
    }
}
