/*
 * Subclass that adds view wiring to UserCenterFragment. onCreate makes its own notifier current,
 * registers itself on it, runs super.onCreate and then puts back the previous notifier.
 * onCreateView keeps the view from super or inflates fragment_user_center, and stores it in
 * rootView. onViewCreated fires the notifier, which calls onViewChanged. That method finds views
 * through findViewById under rootView, assigns the fields, attaches click listeners and calls
 * initViews last. Instances come from builder(), which creates this class with the builder's args.
 */
package com.zg.cyd.seller.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.ChangedScrollView;

public final class UserCenterFragment_
  extends UserCenterFragment
  implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
  /**
   * View returned by onCreateView. findViewById searches only beneath it, so it must be set before
   * onViewChanged runs.
   */
  private View rootView;
  /**
   * Notifier for this instance. It collects the listeners registered while it is the current one
   * and notifies them from onViewCreated.
   */
  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  public static UserCenterFragmentBuilder builder()
  {
    return new UserCenterFragmentBuilder();
  }
  
  private void injectInstance(Bundle savedInstanceState)
  {
    // Registers with whichever notifier is current. onCreate makes that notifier injector just
    // before this call.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Super may return null. In that case the layout is inflated without attaching it to
    // container, leaving attachment to the fragment machinery.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_user_center, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // The notifier is swapped before injectInstance, so this fragment's registration lands on
    // injector. Putting the previous notifier back afterwards means later registrations elsewhere
    // do not reach this instance.
    org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    injectInstance(savedInstanceState);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super.onViewCreated. It passes this fragment as the finder, so onViewChanged
    // looks views up under rootView.
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder)
  {
    // An id missing from the layout leaves its field null. A view of another type under the id
    // makes the cast throw ClassCastException.
    avatarView = ((SimpleDraweeView)finder.findViewById(R.id.portrait));
    demandOrderCount = ((TextView)finder.findViewById(R.id.buy_order_count));
    title = ((TextView)finder.findViewById(R.id.title));
    sellerNameText = ((TextView)finder.findViewById(R.id.nickname));
    vipStatusText = ((TextView)finder.findViewById(R.id.vip_status));
    messageNumber = ((TextView)finder.findViewById(R.id.message_number));
    toolbar = ((Toolbar)finder.findViewById(R.id.toolbar));
    bannerView = ((SimpleDraweeView)finder.findViewById(R.id.header_bg));
    scrollView = ((ChangedScrollView)finder.findViewById(R.id.scroll_view));
    vehicleOrderCount = ((TextView)finder.findViewById(R.id.whole_order_count));
    refundOrderCount = ((TextView)finder.findViewById(R.id.refund_order_count));
    // Each listener is attached only when its view exists, so a layout without one of these ids
    // skips that listener instead of failing. Each listener forwards to a method on this fragment.
    View view = finder.findViewById(R.id.refund_order);
    if (view != null) {
      view.setOnClickListener(new UserCenterRefundOrderClick(this));
    }
    view = finder.findViewById(R.id.clearing);
    if (view != null) {
      view.setOnClickListener(new UserCenterClearingClick(this));
    }
    view = finder.findViewById(R.id.buy_order);
    if (view != null) {
      view.setOnClickListener(new UserCenterBuyOrderClick(this));
    }
    view = finder.findViewById(R.id.more);
    if (view != null) {
      view.setOnClickListener(new UserCenterMoreClick(this));
    }
    view = finder.findViewById(R.id.vip);
    if (view != null) {
      view.setOnClickListener(new UserCenterVipClick(this));
    }
    view = finder.findViewById(R.id.message_root);
    if (view != null) {
      view.setOnClickListener(new UserCenterMessageClick(this));
    }
    view = finder.findViewById(R.id.whole_order);
    if (view != null) {
      view.setOnClickListener(new UserCenterWholeOrderClick(this));
    }
    view = finder.findViewById(R.id.parts_manage);
    if (view != null) {
      view.setOnClickListener(new UserCenterPartsManageClick(this));
    }
    view = finder.findViewById(R.id.account_manage);
    if (view != null) {
      view.setOnClickListener(new UserCenterAccountManageClick(this));
    }
    view = finder.findViewById(R.id.coupon);
    if (view != null) {
      view.setOnClickListener(new UserCenterCouponClick(this));
    }
    // Called after every field and listener is set, so initViews can use all of them.
    initViews();
  }
  
  @Override
  public void onDestroyView()
  {
    // Cleared before super.onDestroyView() runs. After this point findViewById always returns null.
    rootView = null;
    super.onDestroyView();
  }
  
  @Override
  public View findViewById(int id)
  {
    // Returns null after onDestroyView or before onCreateView has run, because rootView is unset
    // then.
    return rootView == null ? null : rootView.findViewById(id);
  }
}
