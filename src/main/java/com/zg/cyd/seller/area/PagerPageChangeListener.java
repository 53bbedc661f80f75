package com.zg.cyd.seller.area;

import android.support.v4.view.el;

class PagerPageChangeListener extends el {
    final PagerLayout layout;

    PagerPageChangeListener(PagerLayout pagerLayout) {
        super();
        layout = pagerLayout;
    }

    @Override
    public void b(int i) {
        super.b(i);
        // Position i indexes the host fragment list, and each call runs that fragment's lazyLoad
        // again.
        layout.host.getFragments().get(i).lazyLoad();
    }
}
