/*
 * Keeps WelcomeActivity.currentPage at the selected page, so the tap and swipe listeners know when
 * the last page is showing.
 */
package com.zg.cyd.seller.activity;

import android.support.v4.view.ViewPager;

class WelcomePageListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
