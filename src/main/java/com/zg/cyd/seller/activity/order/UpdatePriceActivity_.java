/*
 * Subclass of UpdatePriceActivity that reads the offerId extra, binds the price, freight,
 * logistics and warranty views once a layout is set, wires click handlers and then runs
 * setupListeners. onCreate installs its own notifier and registers itself before the parent
 * onCreate, then restores the previous one. It then sets activity_update_price, whose
 * setContentView override fires onViewChanged. setIntent re-reads offerId, so a later submit uses
 * the new id.
 */
package com.zg.cyd.seller.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.WrapEditText;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdatePriceActivity_
  extends UpdatePriceActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier holding this activity as listener; every setContentView override fires it, which
   * reruns the bindings and setupListeners.
   */
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
  
  /**
   * Launch entry point; the builder starts from the caller's context.
   */
  public static UpdatePriceActivityBuilder builder(Context paramContext)
  {
    return new UpdatePriceActivityBuilder(paramContext);
  }
  
  private void injectDependencies(Bundle paramBundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    restoreExtras();
  }
  
  private void restoreExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    // Only offerId is read. Without it, offerId stays null and is still put into the submitted
    // params.
    if ((localBundle != null) && 
      (localBundle.containsKey("offerId"))) {
      this.offerId = localBundle.getString("offerId");
    }
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    // Each view is looked up in the layout just set. A missing id gives null, and setupListeners
    // later uses these fields without checks.
    this.payRadio = ((RadioButton)paramHasViews.findViewById(R.id.rg_logistics_pay));
    this.warrantyInput = ((EditText)paramHasViews.findViewById(R.id.offer_warranty));
    this.totalPriceView = ((TextView)paramHasViews.findViewById(R.id.offer_total_price));
    this.logisticsTypeGroup = ((RadioGroup)paramHasViews.findViewById(R.id.rg_logistics_type));
    this.logisticsPriceLayout = ((LinearLayout)paramHasViews.findViewById(R.id.ll_logistics_price));
    this.noLogisticsRadio = ((RadioButton)paramHasViews.findViewById(R.id.rg_logistics_no));
    this.freightView = ((TextView)paramHasViews.findViewById(R.id.offer_freight));
    this.offerPriceInput = ((WrapEditText)paramHasViews.findViewById(R.id.offer_price));
    this.logisticsPriceInput = ((EditText)paramHasViews.findViewById(R.id.et_logistics_price));
    this.codRadio = ((RadioButton)paramHasViews.findViewById(R.id.rg_logistics_cod));
    // freightView gets UpdatePriceCancelListener as its click handler. The null checks here guard
    // only these two click bindings, not setupListeners.
    if (this.freightView != null) {
      this.freightView.setOnClickListener(new UpdatePriceCancelListener(this));
    }
    View localView = paramHasViews.findViewById(R.id.ok);
    if (localView != null) {
      // The view with id ok gets UpdatePriceSubmitListener.
      localView.setOnClickListener(new UpdatePriceSubmitListener(this));
    }
    // setupListeners runs last because it uses every field bound above.
    setupListeners();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // The swap must precede injectDependencies, because the static register call adds this
    // activity to the notifier current at that moment.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.activity_update_price);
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
    // Firing after the layout is set lets onViewChanged find the views by id.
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
    // Only offerId is refreshed; the listeners and views stay as they were.
    restoreExtras();
  }
}
