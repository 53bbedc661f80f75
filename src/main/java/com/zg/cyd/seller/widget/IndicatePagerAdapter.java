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
    public Object instantiateItem(ViewGroup view, int position) {
        // Maps the position onto the inner pages, e.g. 3 pages and position 7 gives 1. The inner
        // getCount() must not be 0.
        return pager.pagerAdapter.instantiateItem(view, position % pager.pagerAdapter.getCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // Removes the view directly; the inner adapter is not asked to destroy it.
        container.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Objects returned by instantiateItem(ViewGroup, int) must be the page views themselves.
        return view == object;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    final IndicatePager pager;
}
