/*
 * Calls lazyLoad on the host's fragment at each selected page position, using the position as the
 * list index.
 */
package com.zg.cyd.seller.area;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final PagerLayout layout;

    PagerPageChangeListener(PagerLayout pagerLayout) {
        super();
        layout = pagerLayout;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        layout.host.getFragments().get(i).lazyLoad();
    }
}
