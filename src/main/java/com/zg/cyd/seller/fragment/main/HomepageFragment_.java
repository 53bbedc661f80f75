/*
 * Binds the home screen's views and clicks and runs the fragment's setup in a fixed order.
 * onCreate makes its own OnViewChangedNotifier current while registering itself, then restores the
 * previous one, and onCreateView inflates fragment_homepage. onViewCreated then notifies the
 * listener, which looks up every view field, attaches click listeners to the views that exist and
 * finally calls initViews. findViewById searches only the current root view and returns null once
 * the view is destroyed.
 */
package com.zg.cyd.seller.fragment.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.ChangedScrollView;
import com.zg.cyd.seller.widget.NoScrollListView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomepageFragment_ extends HomepageFragment
    implements HasViews, OnViewChangedListener {

    private View rootView_;

    /**
     * Notifier for this instance only, so view-change callbacks reach this fragment and not others
     * being created at the same time.
     */
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();

    public static HomepageFragmentBuilder builder() {
        return new HomepageFragmentBuilder();
    }

    private void initInjection(Bundle savedInstanceState) {
        // Registers with whichever notifier is current. onCreate makes bindingHelper current just
        // before this call, so the order of steps there matters.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
  // Uses a view from the superclass if it gives one; otherwise it inflates the layout without
  // attaching it, as a fragment's view must not be attached here.
  rootView_ = super.onCreateView(inflater, container, savedInstanceState);
  if (rootView_ == null) {
   rootView_ = inflater.inflate(R.layout.fragment_homepage, container, false);
  }
  return rootView_;
 }

 @Override
 public void onCreate(Bundle bundle) {
  OnViewChangedNotifier previousBindingHelper = OnViewChangedNotifier.replaceNotifier(bindingHelper);
  initInjection(bundle);
  super.onCreate(bundle);
  // Puts back the previous notifier so that later registrations elsewhere do not land on this
  // fragment's helper.
  OnViewChangedNotifier.replaceNotifier(previousBindingHelper);
 }

 @Override
 public void onViewCreated(View view, Bundle savedInstanceState) {
  super.onViewCreated(view, savedInstanceState);
  // Runs onViewChanged with this fragment as the finder, once the root view exists.
  bindingHelper.notifyViewChanged(this);
 }

 @Override
 public void onViewChanged(HasViews finder) {
  // Every field must be assigned before initViews, which uses toolbar, title, scrollView and both
  // lists.
  scrollView = (ChangedScrollView) finder.findViewById(R.id.scroll_view);
  selectBrandText = (TextView) finder.findViewById(R.id.select_brand);
  buyTitle = (TextView) finder.findViewById(R.id.buy_title);
  guide1 = (SimpleDraweeView) finder.findViewById(R.id.guide1);
  brandList = (RecyclerView) finder.findViewById(R.id.brand_list);
  vinCodeInput = (EditText) finder.findViewById(R.id.vin_code);
  buyList = (NoScrollListView) finder.findViewById(R.id.buy_list);
  brandTitle = (TextView) finder.findViewById(R.id.brand_title);
  guide2 = (SimpleDraweeView) finder.findViewById(R.id.guide2);
  messageNumber = (TextView) finder.findViewById(R.id.message_number);
  title = (TextView) finder.findViewById(R.id.title);
  headerBg = (LinearLayout) finder.findViewById(R.id.header_bg);
  partsCodeInput = (EditText) finder.findViewById(R.id.parts_code);
  toolbar = (Toolbar) finder.findViewById(R.id.toolbar);

  {
   View view = finder.findViewById(R.id.search_by_parts_code);
   // Each click view is optional: a layout without the id leaves it without a listener instead of
   // throwing.
   if (view != null) {
    view.setOnClickListener(new HomepagePartsCodeSearchClick(this));
   }
  }
{
   View view = finder.findViewById(R.id.parts_storage);
   if (view != null) {
    view.setOnClickListener(new HomepagePartsStorageClick(this));
   }
  }
{
   View view = finder.findViewById(R.id.buy_order);
   if (view != null) {
    view.setOnClickListener(new HomepageBuyOrderClick(this));
   }
  }
{
   View view = finder.findViewById(R.id.clearing);
   if (view != null) {
    view.setOnClickListener(new HomepageClearingClick(this));
   }
  }
{
   View view = finder.findViewById(R.id.whole_order);
   if (view != null) {
    view.setOnClickListener(new HomepageWholeHallOrderClickListener(this));
   }
  }
{
   View view = finder.findViewById(R.id.change_buy_list);
   if (view != null) {
    view.setOnClickListener(new HomepageEntryClickListener(this));
   }
  }
{
   View view = finder.findViewById(R.id.message_root);
   if (view != null) {
    view.setOnClickListener(new HomepageMessageCenterClickListener(this));
   }
  }
{
   View view = finder.findViewById(R.id.search_by_vin_code);
   if (view != null) {
    view.setOnClickListener(new HomepageSearchByVinClickListener(this));
   }
  }
  if (selectBrandText != null) {
   selectBrandText.setOnClickListener(new HomepageSelectBrandClickListener(this));
  }

  // Setup runs last, so every view field above is already bound when it starts.
  initViews();
 }

 @Override
 public void onDestroyView() {
  // Cleared so findViewById returns null instead of searching a destroyed view.
  rootView_ = null;
  super.onDestroyView();
 }

 @Override
 public View findViewById(int id) {
  return (rootView_ == null) ? null : rootView_.findViewById(id);
 }
}
