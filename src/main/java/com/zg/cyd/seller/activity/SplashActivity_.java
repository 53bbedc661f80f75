/*
 * Concrete SplashActivity that goes fullscreen and starts the splash timer once its layout is set.
 * onCreate makes its own OnViewChangedNotifier current around setFullscreen and super.onCreate, so
 * the listener registration lands on it, and then restores the previous one.
 * setContentView(activity_splash) notifies the injector, which calls onViewChanged and from there
 * init.
 */
package com.zg.cyd.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zg.cyd.seller.R;

public final class SplashActivity_ extends SplashActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  private void setFullscreen(Bundle bundle) {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // Runs on every setContentView notify, so a second setContentView call would post another
    // delay task.
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier oldInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    setFullscreen(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldInjector);
    setContentView(R.layout.activity_splash);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  /**
   * HasViews asks for the plain View form; the platform's is generic since API 26.
   */
  @Override
  public View findViewById(int id) {
    return super.findViewById(id);
  }

}
