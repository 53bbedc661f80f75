/*
 * Tracks the selected photo page by writing its index into the activity's currentPosition, which
 * back and home then return. The other callbacks do nothing.
 */
package com.zg.cyd.seller.activity.ticket;

import android.support.v4.view.ViewPager;

class PhotoPageListener implements ViewPager.OnPageChangeListener {
    final PhotoViewActivity activity;

    PhotoPageListener(PhotoViewActivity photoViewActivity) {
        activity = photoViewActivity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
    }
}
