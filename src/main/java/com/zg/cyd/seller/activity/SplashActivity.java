/*
 * Splash screen: init reads the is_show_welcome preference, true when unset, and posts
 * SplashDelayTask 1500 ms later on a Handler tied to the calling thread. The task preloads areas
 * through AreaSelector, then finishes this activity and starts either the welcome screen or the
 * main screen.
 */
package com.zg.cyd.seller.activity;

import android.app.Activity;
import android.os.Handler;

import com.umeng.analytics.MobclickAgent;
import com.zg.cyd.seller.area.AreaSelector;
import com.zg.cyd.seller.util.PreferenceUtils;

public class SplashActivity extends Activity {

  boolean showWelcome;

  private void checkFirstLaunch() {
    // The cast assumes the stored value is a Boolean.
    showWelcome = (Boolean) PreferenceUtils.getPreference(this, "is_show_welcome", Boolean.valueOf(true));
    new Handler().postDelayed(new SplashDelayTask(this), 1500L);
  }

  final void goToWelcome() {
    finish();

    // 跳转至欢迎页面
    WelcomeActivity_.createIntentBuilder(this).start();
  }

  final void goToMain() {
    finish();

    // 跳转至主页面
    MainActivity_.createIntentBuilder(this).start();
  }

  final void checkVersion() {
    AreaSelector selector = new AreaSelector(this);
    selector.preloadAreas();
  }

  protected void init() {
    checkFirstLaunch();
  }

  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }
}
