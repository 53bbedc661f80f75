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

/**
 * Binds MainActivity's view fields from activity_main and then runs initViews.
 */
public final class MainActivity_ extends MainActivity implements org.a.a.b.a_2, org.a.a.b.b {

  private final org.a.a.b.c injector = new org.a.a.b.c();

  public static MainActivityIntentBuilder createIntentBuilder(Context context) {
    return new MainActivityIntentBuilder(context);
  }

  private void initFromBundle(Bundle bundle) {
    org.a.a.b.c.a((org.a.a.b.b) this);
    // Runs before super.onCreate, so inflater is already set when BaseActivity's onCreate
    // executes.
    inflater = (LayoutInflater) getSystemService("layout_inflater");
  }

  @Override
  public void a(org.a.a.b.a_2 finder) {
    this.mainTab = (RadioButton) finder.findViewById(R.id.rb_nav_main);
    this.mineTab = (RadioButton) finder.findViewById(R.id.rb_nav_mine);
    this.partsTab = (RadioButton) finder.findViewById(R.id.rb_nav_parts);
    this.contentLayout = (FrameLayout) finder.findViewById(R.id.content_layout);
    this.buyTab = (RadioButton) finder.findViewById(R.id.rb_nav_buy);
    this.navGroup = (RadioGroup) finder.findViewById(R.id.rg_nav);
    // initViews must come after every assignment above, because it uses mainTab and navGroup.
    initViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The injector is swapped in only for initFromBundle and super.onCreate. The previous one is
    // restored before setContentView triggers binding.
    org.a.a.b.c oldInjector = org.a.a.b.c.a(injector);
    initFromBundle(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.a.a.b.c.a(oldInjector);
    setContentView(R.layout.activity_main);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only when org.a.a.a_2.a() is below 5 does key code 4 with no repeat call onBackPressed here.
    // super.onKeyDown still runs afterwards.
    if (org.a.a.a_2.a() < 5) {
      if ((keyCode == 4) && (event.getRepeatCount() == 0)) {
        onBackPressed();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every overload triggers binding, so calling setContentView a second time rebinds the fields
    // and runs initViews again.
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
