/*
 * Image button that scrolls a linked view back to its top on click. The view comes from
 * setCanScrollView, which also attaches a scroll listener when it is a NestedScrollView or a
 * WrapRecyclerView. The button starts hidden and hands itself to a ToTopUpdateTask 500 ms after
 * construction, and findScrollView offers a lookup of the scrollViewId attribute by climbing the
 * view tree.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.Styleables;
import com.zg.cyd.seller.util.ScreenUtils;

public class ToTopButton extends ImageButton implements View.OnClickListener {
    public ToTopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public ToTopButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    /**
     * Requires a non-empty array; array[0] throws otherwise.
     */
    int maxOf(int[] array) {
        int max = array[0];

        for (int i : array) {
            if (i > max) {
                max = i;
            }
        }

        return max;
    }

    // Walks up the view tree until a view with the configured id is found.
    View findScrollView(View view) {
        View parent = (View) view.getParent();

        if (parent == null) {
            return null;
        }

        View v = null;

        // parent.findViewById searches the parent and its whole subtree, so siblings and their
        // children are found too; each recursion goes one level up until there is no parent.
        if ((v = parent.findViewById(scrollViewId)) == null) {
            return findScrollView(parent);
        }

        return v;
    }

    private void scheduleDelayedTask() {
        postDelayed(new ToTopUpdateTask(this), 500);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.ToTopButton);

        // 0 when the attribute is absent.
        scrollViewId = a.getResourceId(0, 0);

        a.recycle();

        setOnClickListener(this);
        setVisibility(View.GONE);
        scheduleDelayedTask();

        setImageDrawable(getResources().getDrawable(R.drawable.to_top_button));
        setBackgroundResource(R.color.transparency);

        int padding = ScreenUtils.dpToPx(context, 8.0F);
        setPadding(padding, padding, padding, padding);
    }

    final void attachScrollListener() {
        if (scrollView instanceof NestedScrollView) {
            ((NestedScrollView) scrollView).setOnScrollChangeListener(new ToTopScrollListener(this));
        } else {

            // Only a WrapRecyclerView gets a scroll listener; a plain RecyclerView is still
            // scrolled on click but gets no listener.
            if (scrollView instanceof WrapRecyclerView) {
                ((RecyclerView) scrollView).addOnScrollListener(new ToTopRecyclerScrollListener(this));
            }
        }
    }

    private void scrollToTop(View view) {
        // RecyclerView does not support scrollTo to an absolute position, so it jumps to adapter
        // position 0 instead.
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(0);
        } else {
            view.scrollTo(0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (scrollView != null) {
            scrollToTop(scrollView);
        }
    }

    public void setCanScrollView(View view) {
        scrollView = view;
        attachScrollListener();
    }

    View scrollView = null;
    int scrollViewId = 0;
}
