package com.zg.cyd.seller.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.IndicatePager;

public final class WelcomeActivity_ extends WelcomeActivity implements org.a.a.b.a_2, org.a.a.b.b {

  private final org.a.a.b.c injector = new org.a.a.b.c();

  public static WelcomeActivityIntentBuilder createIntentBuilder(Context context) {
    return new WelcomeActivityIntentBuilder(context);
  }

  private void setFullscreen(Bundle bundle) {
    // Both calls run before super.onCreate; their order here differs from SplashActivity_.
    org.a.a.b.c.a((org.a.a.b.b) this);
    getWindow().setFlags(1024, 1024);
  }

  @Override
  public void a(org.a.a.b.a_2 finder) {
    // Must be assigned before init, because initPages reads indicatePager immediately.
    this.indicatePager = (IndicatePager) finder.findViewById(R.id.welcome_pager);
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.a.a.b.c oldInjector = org.a.a.b.c.a(injector);
    setFullscreen(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.a.a.b.c.a(oldInjector);
    // Runs after the injector is restored; binding then calls init.
    setContentView(R.layout.activity_welcome);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    injector.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    injector.a((org.a.a.b.a_2) this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    injector.a((org.a.a.b.a_2) this);
  }
}
