package com.zg.cyd.seller.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Wraps an adapter and shows the header views before its items and the footer views after them.
 * WrapRecyclerView keeps its own lists and also calls add/remove here, so the lists are copied.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter {

    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final ArrayList<View> headerViews;
    private final ArrayList<View> footerViews;
    private final RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(ArrayList<View> headers, ArrayList<View> footers, RecyclerView.Adapter inner) {
        headerViews = new ArrayList<>(headers);
        footerViews = new ArrayList<>(footers);
        innerAdapter = inner;
        // The inner adapters notify only themselves; this passes each change on to the wrapper.
        innerAdapter.registerAdapterDataObserver(new AnimationsFinishedListener(this));
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        footerViews.remove(view);
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public boolean isHeader(int position) {
        return position < headerViews.size();
    }

    public boolean isFooter(int position) {
        return position >= headerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each header and footer has its own type, so its holder always wraps the same view.
        if (isHeader(position)) {
            return TYPE_HEADER + position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER + position - headerViews.size() - innerAdapter.getItemCount();
        }
        return innerAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType >= TYPE_FOOTER && viewType - TYPE_FOOTER < footerViews.size()) {
            view = footerViews.get(viewType - TYPE_FOOTER);
        } else if (viewType >= TYPE_HEADER && viewType - TYPE_HEADER < headerViews.size()) {
            view = headerViews.get(viewType - TYPE_HEADER);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
        // Views inflated without a parent have no params; they take the full width of the list.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers and footers are bound already; only the inner items are passed on.
        if (!isHeader(position) && !isFooter(position)) {
            innerAdapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }
}
