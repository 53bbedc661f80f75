/*
 * Pager adapter over WelcomeActivity.pageViews that uses each page view as its own key.
 * instantiateItem adds and returns the view, destroyItem removes that same view, and
 * isViewFromObject compares by identity. getCount follows the list size, so pageViews must be
 * filled before the adapter is set.
 */
package com.zg.cyd.seller.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class WelcomePagerAdapter extends PagerAdapter {

    final WelcomeActivity activity;

    WelcomePagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = activity.pageViews.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(activity.pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        return v == obj;
    }

}
