/*
 * Touch listener on the welcome pager that finishes the intro on a leftward swipe made while the
 * last page is showing.
 */
package com.zg.cyd.seller.activity;

import android.view.MotionEvent;
import android.view.View;

import com.zg.cyd.seller.util.PreferenceUtils;

class WelcomeSwipeListener implements View.OnTouchListener {

    final WelcomeActivity activity;

    WelcomeSwipeListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stored as an int, so the start x is truncated.
                activity.touchStartX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Requires the finger to end more than 100 px left of where it went down: down at
                // x=400 and up at x=250 gives 150 and finishes, while up at x=320 gives 80 and
                // does not. A rightward swipe gives a negative value and never finishes.
                if ((activity.touchStartX - event.getX()) > 100.0F
                        && activity.currentPage == activity.pageViews.size() - 1) {
                    // 设置首次标记
                    PreferenceUtils.putPreference(activity, "is_show_welcome", Boolean.valueOf(false));

                    // 跳转至主页面
                    activity.finish();
                    MainActivity_.createIntentBuilder(activity).start();
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event to the ViewPager, so paging still works.
        return false;
    }

}
