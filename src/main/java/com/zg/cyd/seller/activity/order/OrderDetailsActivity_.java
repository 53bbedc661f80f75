/*
 * Subclass of OrderDetailsActivity that reads its launch extras, binds its views and runs its
 * setup once a layout is set. onCreate swaps in its own OnViewChangedNotifier, registers itself as
 * listener and reads the extras before the parent onCreate runs. It then restores the previous
 * notifier and sets activity_order_details as content. Each setContentView override notifies the
 * listener, so onViewChanged fills the view fields only after a layout exists. setIntent re-reads
 * the extras, so a new intent updates demandId and fromSeller.
 */
package com.zg.cyd.seller.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderDetailsActivity_
  extends OrderDetailsActivity
  implements HasViews, OnViewChangedListener
{
  /**
   * Notifier whose only listener is this activity; every setContentView override fires it, which
   * reruns onViewChanged and rebinds every view field.
   */
  private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
  
  /**
   * Launch entry point for this screen; the builder works from the caller's context.
   */
  public static OrderDetailsActivityBuilder builder(Context paramContext)
  {
    return new OrderDetailsActivityBuilder(paramContext);
  }
  
  private void injectDependencies(Bundle paramBundle) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Extras are read in onCreate before the parent onCreate, so the parent already sees demandId
    // and fromSeller.
    restoreExtras();
  }
  
  /**
   * Both extras are optional. A missing bundle or key leaves the field at the value it already
   * holds.
   */
  private void restoreExtras()
  {
    Bundle localBundle = getIntent().getExtras();
    if (localBundle != null)
    {
      if (localBundle.containsKey("demandId")) {
        this.demandId = localBundle.getString("demandId");
      }
      if (localBundle.containsKey("isWhole")) {
        // The extra under the key isWhole is stored in fromSeller.
        this.fromSeller = localBundle.getBoolean("isWhole");
      }
    }
  }
  
  @Override
  public void onViewChanged(HasViews paramHasViews)
  {
    // Each lookup runs against the layout just set. A missing id leaves its field null, and a view
    // of another type makes the cast throw.
    this.secondActionText = ((TextView)paramHasViews.findViewById(R.id.order_right_action_text));
    this.actionsLayout = ((LinearLayout)paramHasViews.findViewById(R.id.order_action_layout));
    this.orderPriceText = ((TextView)paramHasViews.findViewById(R.id.total_price));
    this.logisticsCompanyText = ((TextView)paramHasViews.findViewById(R.id.logistics_company));
    this.totalPriceText = ((TextView)paramHasViews.findViewById(R.id.total_receipt));
    this.orderNumberText = ((TextView)paramHasViews.findViewById(R.id.demand_num));
    this.logisticsTelText = ((TextView)paramHasViews.findViewById(R.id.logistics_num));
    this.payModeText = ((TextView)paramHasViews.findViewById(R.id.pay_type));
    this.addressLayout = ((FrameLayout)paramHasViews.findViewById(R.id.address_layout));
    this.refundLayout = ((LinearLayout)paramHasViews.findViewById(R.id.order_details_update_price));
    this.subsidyText = ((TextView)paramHasViews.findViewById(R.id.ticket_price));
    this.demandTitleText = ((TextView)paramHasViews.findViewById(R.id.demand_title));
    this.areaText = ((TextView)paramHasViews.findViewById(R.id.label_area));
    this.logisticsLayout = ((LinearLayout)paramHasViews.findViewById(R.id.logistics_layout));
    this.totalFeeText = ((TextView)paramHasViews.findViewById(R.id.fact_price));
    this.receiverNameText = ((TextView)paramHasViews.findViewById(R.id.tv_name));
    this.avatarView = ((SimpleDraweeView)paramHasViews.findViewById(R.id.seller_header));
    this.secondActionButton = ((FrameLayout)paramHasViews.findViewById(R.id.order_right_action));
    this.receiverAddressText = ((TextView)paramHasViews.findViewById(R.id.tv_address));
    this.totalPriceLayout = ((LinearLayout)paramHasViews.findViewById(R.id.total_receipt_layout));
    this.secondActionContainer = ((FrameLayout)paramHasViews.findViewById(R.id.order_right_action_layout));
    this.carBrandText = ((TextView)paramHasViews.findViewById(R.id.label_brand));
    this.payInfoLayout = ((LinearLayout)paramHasViews.findViewById(R.id.pay_info_layout));
    this.sellerNameText = ((TextView)paramHasViews.findViewById(R.id.seller_name));
    this.firstActionContainer = ((FrameLayout)paramHasViews.findViewById(R.id.order_left_action_layout));
    this.memberLayout = ((LinearLayout)paramHasViews.findViewById(R.id.demand_layout));
    this.priceText = ((TextView)paramHasViews.findViewById(R.id.offer_price));
    this.firstActionText = ((TextView)paramHasViews.findViewById(R.id.order_left_action_text));
    this.receiverPhoneText = ((TextView)paramHasViews.findViewById(R.id.tv_phone_num));
    // Runs only after every view field above is assigned.
    initLoadingDialog();
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    // The swap must come before injectDependencies, because the static
    // registerOnViewChangedListener there adds this activity to whichever notifier is current.
    // Restoring the earlier notifier after the parent onCreate sends later registrations back to
    // it.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Content is set after the earlier notifier is restored. The setContentView override notifies
    // lifecycleHelper directly, which triggers onViewChanged.
    setContentView(R.layout.activity_order_details);
  }
  
  @Override
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
  {
    // On SDK levels below 5, a key press with code 4 and no repeat also calls onBackPressed. The
    // normal key handling then runs in every case.
    if ((SdkVersionHelper.getSdkInt() < 5) && (paramInt == 4) && (paramKeyEvent.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(paramInt, paramKeyEvent);
  }
  
  @Override
  public void setContentView(int paramInt)
  {
    super.setContentView(paramInt);
    // Notifying after the layout is in place lets onViewChanged find the views.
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
    // A replaced intent refreshes the extras, but the view setup is not rerun.
    restoreExtras();
  }
}
