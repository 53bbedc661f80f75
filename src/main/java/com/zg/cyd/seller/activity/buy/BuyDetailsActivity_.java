/*
 * Subclass of BuyDetailsActivity that wires it to its layout and launch extras through the
 * androidannotations view notifier. onCreate installs its own OnViewChangedNotifier, registers
 * itself and reads the extras before the base onCreate, then restores the previous notifier.
 * setContentView then fires onViewChanged, which looks up every view field, attaches the two click
 * listeners and finally calls initPresenters. Because onCreate finishes before the options menu is
 * built, demandId, isWhole and the views are all set by the time the presenter is created.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BuyDetailsActivity_ extends BuyDetailsActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    /**
     * Entry point for starting this screen from a Context; the fragment variant below starts it
     * from a Fragment.
     */
    public static BuyDetailsIntentBuilder newIntentBuilder(Context from) {
        return new BuyDetailsIntentBuilder(from);
    }

    /**
     * Registration must happen while annotationHelper is the current notifier, so that later
     * setContentView calls reach onViewChanged.
     */
    private void registerAndInject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras();
    }

    public static BuyDetailsIntentBuilder newFragmentIntentBuilder(Fragment fragment) {
        return new BuyDetailsIntentBuilder(fragment);
    }

    private void injectExtras() {
        // Each key is copied only if present, so a missing key keeps the field's previous value
        // (false or null at first launch).
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("isWhole")) {
                isWhole = extras_.getBoolean("isWhole");
            }
            if (extras_.containsKey("demandId")) {
                demandId = extras_.getString("demandId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.addOfferText = ((TextView) hasViews.findViewById(R.id.buy_add_offer));
        this.detailsLayout = ((FrameLayout) hasViews.findViewById(R.id.buy_details_layout));
        this.statusText = ((TextView) hasViews.findViewById(R.id.buy_details_status_text));
        this.contactBuyerLayout = ((FrameLayout) hasViews.findViewById(R.id.buy_details_bottom_contact_buyer));
        this.addOfferLayout = ((FrameLayout) hasViews.findViewById(R.id.buy_add_offer_layout));
        this.brandText = ((TextView) hasViews.findViewById(R.id.buy_label_brand));
        this.titleText = ((TextView) hasViews.findViewById(R.id.buy_title));
        this.bottomLayout = ((LinearLayout) hasViews.findViewById(R.id.buy_details_bottom));
        this.demandNumberText = ((TextView) hasViews.findViewById(R.id.buy_demand_num));
        this.offerDetailsLayout = ((FrameLayout) hasViews.findViewById(R.id.buy_offer_details_layout));
        this.areaText = ((TextView) hasViews.findViewById(R.id.buy_label_area));
        this.statusLayout = ((FrameLayout) hasViews.findViewById(R.id.buy_status_layout));
        if (this.addOfferText != null) {
            this.addOfferText.setOnClickListener(new BuyDetailsActionClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.buy_details_bottom_contact_buyer_txt);
            if (view != null) {
                view.setOnClickListener(new BuyDetailsSecondActionClickListener(this));
            }
        }
        // Called last so the loading dialog and pager are created after every view field is bound.
        initPresenters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is swapped back right after super.onCreate, so registration and
        // injection apply only to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        registerAndInject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_details);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5 is an unrepeated back press routed to onBackPressed. The
        // event always continues to super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so replacing the layout rebinds the views and
        // runs initPresenters again.
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replacement intent re-reads demandId and isWhole, but nothing here reloads data with
        // the new values.
        injectExtras();
    }
}
