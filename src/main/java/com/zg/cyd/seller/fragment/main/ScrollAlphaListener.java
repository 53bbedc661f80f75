/*
 * Scroll listener that maps the vertical scroll offset onto a drawable's alpha. The alpha runs
 * from 0 at the top up to 255 once the scroll reaches the header height minus the toolbar height.
 */
package com.zg.cyd.seller.fragment.main;

import android.graphics.drawable.Drawable;

import com.zg.cyd.seller.widget.ScrollChangedListener;

class ScrollAlphaListener implements ScrollChangedListener {
    final HomepageFragment fragment;
    final Drawable drawable;

    ScrollAlphaListener(HomepageFragment fragment, Drawable drawable) {
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // fade the drawable in while the header scrolls up behind the toolbar
        int height = fragment.headerBg.getHeight() - fragment.toolbar.getHeight();
        // top is clamped to the range 0 to height before scaling, and the int cast truncates. For
        // example, a 600px header and a 100px toolbar give a height of 500, so top 250 gives 0.5 ×
        // 255 = 127, and a negative top gives 0.
        int alpha = (int)(((float)Math.min(Math.max(top, 0), height) / height) * 255);
        drawable.setAlpha(alpha);
    }
}
