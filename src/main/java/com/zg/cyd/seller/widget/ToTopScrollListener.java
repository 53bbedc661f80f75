/*
 * Logs each NestedScrollView vertical scroll position and shows the to-top button only while it
 * exceeds 100 pixels, hiding it otherwise.
 */
package com.zg.cyd.seller.widget;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.zg.cyd.seller.util.Logger;

class ToTopScrollListener implements NestedScrollView.OnScrollChangeListener {
    final ToTopButton button;

    ToTopScrollListener(ToTopButton button) {
        this.button = button;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        Logger.debug("" + scrollY);
        if (scrollY > 100) button.setVisibility(View.VISIBLE);
        else button.setVisibility(View.GONE);
    }
}
