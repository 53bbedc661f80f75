/*
 * Subclass of OrderRefundActivity that reads the title and orderId extras, binds the reason input
 * and counter once a layout is set, then runs setupInput. onCreate installs its own notifier,
 * registers itself and reads the extras before the parent onCreate, then restores the previous
 * notifier. It then sets activity_order_refund, whose setContentView override fires onViewChanged.
 * Because the extras are read before the views are bound, setupInput already sees the final title.
 */
package com.zg.cyd.seller.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderRefundActivity_
  extends OrderRefundActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier that holds this activity as listener; each setContentView override fires it.
   */
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
  
  private void injectDependencies(Bundle paramBundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreExtras();
  }
  
  private void restoreExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      // A missing title extra keeps the default from the parent class. A present key replaces it,
      // even when its stored value is null.
      if (localBundle.containsKey("title")) {
        this.title = localBundle.getString("title");
      }
      if (localBundle.containsKey("orderId")) {
        // Without this extra, orderId stays null and is still sent with the refund request.
        this.orderId = localBundle.getString("orderId");
      }
    }
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    this.textCounter = ((TextView)paramHasViews.findViewById(R.id.tv_text_num));
    this.reasonInput = ((EditText)paramHasViews.findViewById(R.id.et_refund));
    // setupInput runs here, not in onCreate, because it uses reasonInput, which is null until the
    // line above.
    setupInput();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // The swap must precede injectDependencies, since the static register call there adds this
    // activity to the notifier that is current at that moment.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_order_refund);
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // On SDK levels below 5, a non-repeated key press with code 4 also calls onBackPressed before
    // the normal handling.
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Firing after the layout is set lets onViewChanged find et_refund and tv_text_num.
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
  
  @Override
  public void setIntent(Intent paramIntent)
  {
    super.setIntent(paramIntent);
    // A new intent re-reads the extras, but setupInput does not run again, so the title bar and
    // hint keep the old title.
    restoreExtras();
  }
}
