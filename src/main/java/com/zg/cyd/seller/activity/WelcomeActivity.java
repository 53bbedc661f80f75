/*
 * First-run intro pager. init inflates one page per image resource into pageViews, wires each
 * image's click to WelcomeFinishListener, and hands the pages to IndicatePager through
 * WelcomePagerAdapter. currentPage is kept by WelcomePageListener and touchStartX by
 * WelcomeSwipeListener. Both listeners read these fields, so a tap or a leftward swipe on the last
 * page clears the first-run flag and opens the main screen. indicatePager must be bound before
 * init runs.
 */
package com.zg.cyd.seller.activity;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.IndicatePager;

import java.util.ArrayList;

public class WelcomeActivity extends Activity {

  ArrayList<View> pageViews;
  int currentPage;
  int touchStartX;
  protected IndicatePager indicatePager;

  private void initPages() {
    // Three pages, so the last index the finish checks look for is 2.
    int[] resIds = new int[] { R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3 };
    pageViews = new ArrayList<>();
    for (int i = 0, len = resIds.length; i < len; i++) {
      // Inflated with no parent, so the item root's layout params apply only once the adapter adds
      // the page to the pager.
      View view = getLayoutInflater().inflate(R.layout.item_welcome, null);
      SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.welcome_image);
      image.setImageURI(Uri.parse("res:///" + resIds[i]));
      image.setOnClickListener(new WelcomeFinishListener(this));
      pageViews.add(view);
    }

    LinearLayout indicateView = indicatePager.getIndicateView();
    // The cast requires the indicator's parent to be a RelativeLayout.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) indicateView.getLayoutParams();
    // Bottom margin of 20 pixels; the other sides are zero.
    lp.setMargins(0, 0, 0, 20);
    indicateView.setLayoutParams(lp);
    indicatePager.setIndicatorRes(R.drawable.dot_gray, R.drawable.dot_orange);
    indicatePager.setIndicatorVisibility(true);

    indicatePager.setViewPagerAdapter(new WelcomePagerAdapter(this));
    // 设置视图滑动事件
    ViewPager pager = indicatePager.getViewPager();
    indicatePager.setOnPageChangeListener(new WelcomePageListener(this));
    pager.setOnTouchListener(new WelcomeSwipeListener(this));
  }

  protected void init() {
    initPages();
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
