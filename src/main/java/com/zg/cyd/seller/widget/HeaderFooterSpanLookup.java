/*
 * Span lookup that WrapRecyclerView installs on grid layout managers so the header and footer
 * positions of its HeaderFooterAdapter take all spans while other items take one.
 */
package com.zg.cyd.seller.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class HeaderFooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    HeaderFooterSpanLookup(WrapRecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    // Headers and footers take the whole row.
    @Override
    public int getSpanSize(int position) {
        if (recyclerView.wrapperAdapter.isHeader(position) || recyclerView.wrapperAdapter.isFooter(position)) {
            // E.g. with spanCount 3 a header returns 3 and a normal item 1; the cast holds because
            // setLayoutManager installs this only for a GridLayoutManager.
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            return 1;
        }
    }

    final WrapRecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;
}
