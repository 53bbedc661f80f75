package com.zg.cyd.seller.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public final class SplashActivity_ extends SplashActivity implements org.a.a.b.a_2, org.a.a.b.b {

  private final org.a.a.b.c injector = new org.a.a.b.c();

  private void setFullscreen(Bundle bundle) {
    // 1024 is the window's fullscreen flag. It is set before super.onCreate and before the layout
    // is applied.
    getWindow().setFlags(1024, 1024);
    org.a.a.b.c.a((org.a.a.b.b) this);
  }

  /**
   * No views are bound here; init starts the delayed navigation once the layout is set.
   */
  @Override
  public void a(org.a.a.b.a_2 finder) {
    init();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.a.a.b.c oldInjector = org.a.a.b.c.a(injector);
    setFullscreen(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.a.a.b.c.a(oldInjector);
    // Called after the injector is restored; this triggers a(...) and therefore init.
    setContentView(R.layout.activity_splash);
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
