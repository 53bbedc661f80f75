/*
 * Opens the demand-order list: once the layout is set, onViewChanged calls setupList, which builds
 * the paging list and starts its first load. onCreate registers this object with lifecycleHelper
 * under a temporary notifier and then sets the layout; every setContentView overload notifies
 * lifecycleHelper after the base call.
 */
package com.zg.cyd.seller.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the demand order list screen. It reads no extras, so setIntent is not overridden.
 */
public final class BuyOrderActivity_
  extends BuyOrderActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Only listeners registered while this notifier was current are notified through it.
   */
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
  
  private void injectDependencies(Bundle paramBundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
  }
  
  /**
   * The builder starts from a support Fragment, so a result can come back to that fragment.
   */
  public static BuyOrderIntentBuilder builderForFragment(Fragment paramFragment)
  {
    return new BuyOrderIntentBuilder(paramFragment);
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    // setupList makes a new list controller and refreshes it, so each setContentView call starts
    // the list over.
    setupList();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    // The earlier notifier is restored before the layout is set, which keeps later registrations
    // elsewhere out of lifecycleHelper.
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_buy_order);
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // Key code 4 is Back. Below SDK 5 the first press is sent to onBackPressed.
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    // The event always reaches the base handler, even after onBackPressed has run.
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Notified after the base call so the list views exist when setupList runs.
    this.lifecycleHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View paramView)
  {
    super.setContentView(paramView);
    this.lifecycleHelper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    super.setContentView(paramView, paramLayoutParams);
    this.lifecycleHelper.notifyViewChanged(this);
  }
}
