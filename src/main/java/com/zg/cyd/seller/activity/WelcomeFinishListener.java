/*
 * Tap handler on each welcome image. Only on the last page, where currentPage equals
 * pageViews.size() - 1 (2 with three pages), does it store is_show_welcome as false, finish, and
 * start the main screen; any other tap does nothing.
 */
package com.zg.cyd.seller.activity;

import android.view.View;

import com.zg.cyd.seller.util.PreferenceUtils;

class WelcomeFinishListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeFinishListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.currentPage == activity.pageViews.size() - 1) {
            // 设置首次标记
            PreferenceUtils.putPreference(activity, "is_show_welcome", Boolean.valueOf(false));

            // 跳转至主页面
            activity.finish();
            MainActivity_.createIntentBuilder(activity).start();
        }
    }

}
