/*
 * Grid layout manager that sizes itself to its content. onMeasure measures every item through the
 * shared childSize buffer, adding one item size per row or column along the scroll axis and taking
 * the cross size from item 0; EXACTLY specs override the sums.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * 包装grid增加wrap特性
 */
public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * Positions at or past getItemCount() are skipped. Exceptions are printed and swallowed. In both cases
     * size keeps the previous child's values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position,
                              int widthSpec, int heightSpec, int[] size) {
        if (position < getItemCount()) {
            try {
                View child = recycler.getViewForPosition(position);

                if (child != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();

                    // Padding is subtracted from the parent spec, and margins are added afterwards
                    // so size holds the space the item occupies.
                    child.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), lp.width),
                            ViewGroup.getChildMeasureSpec(heightSpec,
                                    getPaddingTop() + getPaddingBottom(), lp.height));

                    size[0] = child.getMeasuredWidth() + lp.leftMargin
                            + lp.rightMargin;
                    size[1] = child.getMeasuredHeight() + lp.bottomMargin
                            + lp.topMargin;

                    // The measured view goes back to the recycler because it is only needed for
                    // its size.
                    recycler.recycleView(child);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                               int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int childCount = getItemCount();
        int spanCount = getSpanCount();

        for (int i = 0; i < childCount; i++) {
            measureChild(recycler, i, MeasureSpec.makeMeasureSpec(widthSize, widthMode),
                    MeasureSpec.makeMeasureSpec(heightSize, heightMode), childSize);

            if (getOrientation() == HORIZONTAL) {
                // Horizontal grids grow by one column per spanCount items, using the width of each
                // column's first item.
                width = i % spanCount == 0 ? width + childSize[0] : width;

                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // Only the first item of each row adds to the total: vertical, spanCount 2 and 5
                // items of height 100 start rows at 0, 2 and 4, giving height 300.
                height = i % spanCount == 0 ? height + childSize[1] : height;

                if (i == 0) {
                    width = childSize[0];
                }
            }
        }

        // Only EXACTLY replaces the computed size; AT_MOST is not clamped to widthSize.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Reused across calls and children, so values carry over from the previous measurement.
     */
    private int childSize[] = new int[2];
}
