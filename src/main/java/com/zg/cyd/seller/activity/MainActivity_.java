/*
 * Concrete MainActivity that binds its views and starts the screen. onCreate makes its own
 * OnViewChangedNotifier current while initFromBundle registers this activity as listener and
 * fetches the inflater, then restores the previous notifier after super.onCreate. It then sets
 * activity_main. Each setContentView overload notifies the injector, so onViewChanged looks up the
 * tabs, group and content layout and calls initViews. The static register call is bracketed by
 * replaceNotifier so that it lands on this instance's injector.
 */
package com.zg.cyd.seller.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

public final class MainActivity_ extends MainActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Entry point used to launch this screen, as the splash and welcome flows do.
   */
  public static MainActivityIntentBuilder createIntentBuilder(Context context) {
    return new MainActivityIntentBuilder(context);
  }

  private void initFromBundle(Bundle bundle) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.mainTab = (RadioButton) finder.findViewById(R.id.rb_nav_main);
    this.mineTab = (RadioButton) finder.findViewById(R.id.rb_nav_mine);
    this.partsTab = (RadioButton) finder.findViewById(R.id.rb_nav_parts);
    this.contentLayout = (FrameLayout) finder.findViewById(R.id.content_layout);
    this.buyTab = (RadioButton) finder.findViewById(R.id.rb_nav_buy);
    this.navGroup = (RadioGroup) finder.findViewById(R.id.rg_nav);
    // Runs on every notify, so initViews runs again after any later setContentView call.
    initViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier oldInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    initFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    // The previous notifier is put back before setContentView; the notify below goes to this
    // instance's injector field, not the static current one.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldInjector);
    setContentView(R.layout.activity_main);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only when org.androidannotations.api.SdkVersionHelper.getSdkInt() is below 5 does key code 4 with no repeat call onBackPressed here.
    // super.onKeyDown still runs afterwards.
    if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
      if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
        onBackPressed();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    // super here is BaseActivity's overload, so initToolbar runs before the views are bound and
    // initViews is called.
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

}
