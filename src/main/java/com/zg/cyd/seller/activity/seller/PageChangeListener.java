package com.zg.cyd.seller.activity.seller;

import android.support.v4.view.ViewPager;

import com.zg.cyd.seller.bean.bean.SellerDetails;

/**
 * Only onPageSelected does any work. It shows position plus one over the current size of
 * details.getPic(), for example position 2 of 5 shows "3/5".
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final SellerDetailsActivity activity;
    final SellerDetails details;

    PageChangeListener(SellerDetailsActivity sellerDetailsActivity, SellerDetails sellerDetails) {
        activity = sellerDetailsActivity;
        details = sellerDetails;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndicator.setText(position + 1 + "/" + details.getPic().size());
    }
}
