package com.zg.cyd.seller.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;

/**
 * Radio-group listener that maps each nav button id to the fragment MainActivity shows for it. The
 * mine tab is gated on login: when UserPrefs.getUserStatus() returns 1, the previous tab is
 * checked again and the login screen opens; otherwise the user-center fragment is shown.
 */
class MainNavListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    MainNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.rb_nav_main:
                activity.selectTab(activity.homepageFragment, checkId);
                break;
            case R.id.rb_nav_buy:
                activity.selectTab(activity.buyFragment, checkId);
                break;
            case R.id.rb_nav_parts:
                activity.selectTab(activity.wholeFragment, checkId);
                break;
            case R.id.rb_nav_mine:
                // 检测是否登录
                if (UserPrefs.getUserStatus() == 1) {
                    // 切换选中Tab
                    RadioButton lastTab = (RadioButton) activity.navGroup.findViewById(activity.selectedTabId);
                    // Checking lastTab again fires this listener with selectedTabId, which calls
                    // selectTab on the same fragment; switchFragment then hides and shows that
                    // fragment, which leaves it shown.
                    lastTab.setChecked(true);

                    // 跳转至登录页面
                    LoginActivity_.builder(activity).start();
                } else {
                    activity.selectTab(activity.userCenterFragment, checkId);
                }
                break;
            default:
                break;
        }
    }

}
