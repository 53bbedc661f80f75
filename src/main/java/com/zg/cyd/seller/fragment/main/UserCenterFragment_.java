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

/**
 * Adds view lookup and view binding to UserCenterFragment. rootView holds the inflated view, and
 * every lookup runs against it.
 */
public final class UserCenterFragment_
  extends UserCenterFragment
  implements org.a.a.b.a_2, org.a.a.b.b
{
  private View rootView;
  private final org.a.a.b.c injector = new org.a.a.b.c();
  
  public static UserCenterFragmentBuilder initPaidDialog()
  {
    return new UserCenterFragmentBuilder();
  }
  
  private void injectInstance(Bundle savedInstanceState)
  {
    // Passes this instance to the static call. For this fragment that is the whole injection step.
    org.a.a.b.c.a((org.a.a.b.b) this);
  }
  
  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A view supplied by the superclass takes precedence. fragment_user_center is inflated only
    // when it returns null.
    rootView = super.a(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_user_center, container, false);
    }
    return rootView;
  }
  
  @Override
  public void a(Bundle savedInstanceState)
  {
    // Keeps the value returned here and passes it back to the same static call after super.a. The
    // swap then applies only to this one call.
    org.a.a.b.c previousInjector = org.a.a.b.c.a(injector);
    injectInstance(savedInstanceState);
    super.a(savedInstanceState);
    org.a.a.b.c.a(previousInjector);
  }
  
  @Override
  public void a(View view, Bundle savedInstanceState)
  {
    super.a(view, savedInstanceState);
    // Runs after super.a, so the view the superclass produced is already in place.
    injector.a((org.a.a.b.a_2) this);
  }
  
  @Override
  public void a(org.a.a.b.a_2 finder)
  {
    // Lookups return null when rootView is null. Each click target below is checked before a
    // listener is attached.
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
    // Runs last, so every field above is bound before initViews uses it.
    initViews();
  }
  
  @Override
  public void f()
  {
    // Cleared before super.f() runs. After this point findViewById always returns null.
    rootView = null;
    super.f();
  }
  
  @Override
  public View findViewById(int id)
  {
    return rootView == null ? null : rootView.findViewById(id);
  }
}
