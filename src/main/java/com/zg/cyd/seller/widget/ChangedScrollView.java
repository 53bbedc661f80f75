/*
 * A ScrollView that hands each scroll position change on to one optional listener, after the base
 * class has handled it. The listener is set through setOnScrollChangedListener, and with none set
 * the view behaves like a plain ScrollView.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChangedScrollView extends ScrollView {

    private ScrollChangedListener scrollListener;

    public ChangedScrollView(Context context) {
        super(context);
    }

    public ChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollChangedListener getOnScrollChangedListener() {
        return this.scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and t are the new horizontal and vertical scroll offsets, and oldl and oldt are the
        // previous ones; all four reach the listener unchanged on every change.
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(ScrollChangedListener listener) {
        this.scrollListener = listener;
    }

}
