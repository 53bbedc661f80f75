/*
 * Shows the to-top button once the RecyclerView's first visible position passes 2 and hides it
 * otherwise, re-evaluating on every scroll callback. The position comes from the layout manager
 * type; for staggered grids, the per-span first positions are reduced through button.maxOf.
 */
package com.zg.cyd.seller.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

class ToTopRecyclerScrollListener extends RecyclerView.OnScrollListener {
    final ToTopButton button;

    ToTopRecyclerScrollListener(ToTopButton button) {
        this.button = button;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays 0, hiding the button, when there is no layout manager or its type matches none of
        // the branches.
        int firstVisibleItemPosition = 0;
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof GridLayoutManager) {
                firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager m = (StaggeredGridLayoutManager) layoutManager;
                int[] into = null;
                // The array is sized by m.getSpanCount(), filled by m.findFirstVisibleItemPositions, and reduced through button.maxOf.
                if (into == null) into = new int[m.getSpanCount()];
                m.findFirstVisibleItemPositions(into);
                firstVisibleItemPosition = button.maxOf(into);
            }
        }
        // Index 3, the fourth item, is the first position that shows the button.
        if (firstVisibleItemPosition > 2) button.setVisibility(View.VISIBLE);
        else button.setVisibility(View.GONE);
    }
}
