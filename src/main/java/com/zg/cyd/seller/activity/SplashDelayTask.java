package com.zg.cyd.seller.activity;

/**
 * Delayed step of the splash: it preloads areas, then routes by the showWelcome flag that was read
 * before the task was posted.
 */
class SplashDelayTask implements Runnable {

  final SplashActivity activity;

  SplashDelayTask(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.checkVersion();
    if (((SplashActivity) activity).showWelcome) {
      activity.goToWelcome();
    } else {
      activity.goToMain();
    }
  }

}
