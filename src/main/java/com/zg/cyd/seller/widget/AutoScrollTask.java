/*
 * Advances an IndicatePager's ViewPager by one page, then reposts the pager's rollRunnable after
 * autoRollTime on its handler, which keeps auto-rolling going while that runnable is this task.
 */
package com.zg.cyd.seller.widget;

import android.support.v4.view.ViewPager;

class AutoScrollTask implements Runnable {
    AutoScrollTask(IndicatePager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        int cur = pager.viewPager.getCurrentItem();

        if (cur + 1 > Integer.MAX_VALUE) {
            pager.viewPager.setCurrentItem(0);
        } else {
            ViewPager viewPager = pager.viewPager;
            viewPager.setCurrentItem(cur + 1);
        }

        pager.handler.postDelayed(pager.rollRunnable, pager.autoRollTime);
    }

    final IndicatePager pager;
}
