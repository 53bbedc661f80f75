package com.zg.cyd.seller.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

// Reports an effectively endless page count and maps positions onto the wrapped adapter.
class IndicatePagerAdapter extends PagerAdapter {
    IndicatePagerAdapter(IndicatePager pager) {
        this.pager = pager;
    }

    @Override
    public Object a(ViewGroup view, int position) {
        // Maps the position onto the inner pages, e.g. 3 pages and position 7 gives 1. The inner
        // b() must not be 0.
        return pager.pagerAdapter.a(view, position % pager.pagerAdapter.b());
    }

    @Override
    public void a(ViewGroup container, int position, Object obj) {
        // Removes the view directly; the inner adapter is not asked to destroy it.
        container.removeView((View) obj);
    }

    @Override
    public boolean a(View view, Object object) {
        // Objects returned by a(ViewGroup, int) must be the page views themselves.
        return view == object;
    }

    @Override
    public int b() {
        return Integer.MAX_VALUE;
    }

    final IndicatePager pager;
}
