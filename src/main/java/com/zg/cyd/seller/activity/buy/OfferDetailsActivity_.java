/*
 * Fills in OfferDetailsActivity's state and views. onCreate installs its own
 * OnViewChangedNotifier, registers itself and copies the offerId, sellerId and demand extras
 * before the superclass onCreate, then restores the previous notifier and sets the offer-details
 * layout. Each setContentView overload notifies the injector, so onViewChanged looks up every
 * view, attaches the three click listeners and only then calls initView, which sends the request
 * using offerId and sellerId. builderFor returns an intent builder started from a Fragment.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.widget.RatingBar;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OfferDetailsActivity_
  extends OfferDetailsActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
  }

  public static OfferDetailsIntentBuilder builderFor(Fragment fragment) {
    return new OfferDetailsIntentBuilder(fragment);
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    // Each extra is copied only when its key is present, so a missing key keeps the field's prior
    // value. demand is read as a Serializable and cast to Demand.
    if (extras_ != null) {
      if (extras_.containsKey("offerId")) {
        offerId = extras_.getString("offerId");
      }
      if (extras_.containsKey("sellerId")) {
        sellerId = extras_.getString("sellerId");
      }
      if (extras_.containsKey("demand")) {
        demand = ((Demand)extras_.getSerializable("demand"));
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    sellerTitleText = (TextView)hasViews.findViewById(R.id.offer_seller_name);
    sellerHeader = 
      ((SimpleDraweeView)hasViews.findViewById(R.id.seller_header));
    sellerName = (TextView)hasViews.findViewById(R.id.seller_name);
    sellerRating = 
      ((RatingBar)hasViews.findViewById(R.id.seller_rating));
    ratingText = (TextView)hasViews
      .findViewById(R.id.seller_rating_text);
    descText = (TextView)hasViews.findViewById(R.id.offer_desc);
    fileLayout = (LinearLayout)hasViews
      .findViewById(R.id.offer_file_layout);
    fileNameText = (TextView)hasViews
      .findViewById(R.id.offer_file_name);
    downloadText = (TextView)hasViews
      .findViewById(R.id.offer_download);
    detailsLayout = (LinearLayout)hasViews
      .findViewById(R.id.offer_details_layout);
    selectLayout = ((FrameLayout)hasViews
      .findViewById(R.id.offer_details_select_layout));
    detailsSelectButton = (TextView)hasViews
      .findViewById(R.id.offer_details_select);
    priceText = (TextView)hasViews.findViewById(R.id.offer_price);
    totalPriceText = (TextView)hasViews
      .findViewById(R.id.offer_total_price);
    freightText = (TextView)hasViews.findViewById(R.id.offer_freight);
    warrantyText = (TextView)hasViews
      .findViewById(R.id.offer_warranty);
    addTimeText = 
      ((TextView)hasViews.findViewById(R.id.offer_add_time));
    offerImage = 
      ((SimpleDraweeView)hasViews.findViewById(R.id.offer_image));
    // The seller header has no field and is looked up only to attach its listener.
    View view_rl_seller_header = 
      hasViews.findViewById(R.id.rl_seller_header);

    // Listeners are attached only to views the layout actually contains, so a layout without one
    // of these ids does not fail here.
    if (view_rl_seller_header != null) {
      view_rl_seller_header.setOnClickListener(new OfferDetailsSubmitListener(this));
    }
    if (detailsSelectButton != null) {
      detailsSelectButton.setOnClickListener(new OfferDetailsCancelListener(this));
    }
    if (downloadText != null) {
      downloadText.setOnClickListener(new OfferDetailsAcceptListener(this));
    }

    // Runs last, so initView and the request it starts see every view bound.
    initView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) { OnViewChangedNotifier previousInjectionContext = 
      OnViewChangedNotifier.replaceNotifier(this.injector);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjectionContext);
    setContentView(R.layout.activity_offer_details);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below SDK level 5, a first (non-repeated) back press is forwarded to onBackPressed before
    // the superclass sees the event.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && 
      (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    // Every content-view overload reports to the injector, so views are rebound whichever overload
    // is used.
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // A replacing intent re-reads the three extras but does not reload the offer.
    injectExtras();
  }
}
