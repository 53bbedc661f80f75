/*
 * Single-method callback receiving four int values when a scroll position changes.
 */
package com.zg.cyd.seller.widget;

public interface ScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
