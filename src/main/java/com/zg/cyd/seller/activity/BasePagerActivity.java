/*
 * Base for screens with tabs over a pager: after the int-layout setContentView (and its toolbar
 * setup) runs, tabLayout and viewPager are looked up and left null if their ids are absent.
 */
package com.zg.cyd.seller.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.zg.cyd.seller.R;

/**
 * 父类Activity
 */
public class BasePagerActivity extends BaseActivity {

  // ViewPager布局
  protected TabLayout tabLayout;
  protected ViewPager viewPager;

  public BasePagerActivity() {
    super();
  }

  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    tabLayout = (TabLayout) findViewById(R.id.id_view_pager_indicator);
    viewPager = (ViewPager) findViewById(R.id.id_view_pager);
  }

}
