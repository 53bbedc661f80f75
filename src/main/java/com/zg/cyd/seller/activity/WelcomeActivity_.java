/*
 * Concrete WelcomeActivity that goes fullscreen, sets activity_welcome and binds the IndicatePager
 * before running init. onCreate makes its own OnViewChangedNotifier current around setFullscreen
 * and super.onCreate, so the listener registration lands on it, then restores the previous one.
 * After each setContentView overload the injector notifies onViewChanged, which looks up
 * welcome_pager and then calls init. SplashActivity launches this screen through
 * createIntentBuilder.
 */
package com.zg.cyd.seller.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.IndicatePager;

public final class WelcomeActivity_ extends WelcomeActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  public static WelcomeActivityIntentBuilder createIntentBuilder(Context context) {
    return new WelcomeActivityIntentBuilder(context);
  }

  private void setFullscreen(Bundle bundle) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // init uses indicatePager at once, so the layout must contain welcome_pager.
    this.indicatePager = (IndicatePager) finder.findViewById(R.id.welcome_pager);
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier oldInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    setFullscreen(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldInjector);
    setContentView(R.layout.activity_welcome);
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
