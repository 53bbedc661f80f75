/*
 * Wires SellerDetailsActivity to its layout. It reads the seller id from the intent, inflates the
 * details layout, looks up every view field, then calls setupFragments. onCreate swaps in this
 * activity's own view-change notifier while registering itself, so each later setContentView call
 * reports back to onViewChanged.
 */
package com.zg.cyd.seller.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

public final class SellerDetailsActivity_ extends SellerDetailsActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Wraps the context in a builder whose withSellerId fills the extra that readExtras reads.
     */
    public static SellerDetailsActivityBuilder createBuilder(Context context) {
        return new SellerDetailsActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readExtras();
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // Registration sits between this swap and the restore, so it lands on this activity's
        // injector rather than on whatever notifier was active.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        // Extras are read here, before setContentView triggers onViewChanged and setupFragments,
        // which both use sellerId.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout fires onViewChanged through the override below.
        setContentView(R.layout.activity_seller_details);
    }

    @Override

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so any later setContentView call looks the views up again and
        // re-runs setupFragments.
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps sellerId in step with a replaced intent.
        readExtras();
    }

    private void readExtras() {
        Bundle bundle = getIntent().getExtras();

        // A null bundle or an absent key leaves sellerId untouched.
        if (bundle != null && bundle.containsKey("sellerId")) {
            this.sellerId = bundle.getString("sellerId");
        }
    }

    @Override

    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // All view fields are filled before setupFragments. It needs toolbar and tabGroup at once
        // and the rest when details arrive. A missing id leaves its field null.
        this.addressView = ((TextView) finder.findViewById(R.id.seller_details_address));
        this.imagePager = ((ViewPager) finder.findViewById(R.id.seller_details_images));
        this.clickNumberView = ((TextView) finder.findViewById(R.id.seller_details_click_number));
        this.typeView = ((TextView) finder.findViewById(R.id.seller_details_type));
        this.toolbar = ((Toolbar) finder.findViewById(R.id.seller_details_toolbar));
        this.tabGroup = ((RadioGroup) finder.findViewById(R.id.seller_details_tab));
        this.nameView = ((TextView) finder.findViewById(R.id.seller_details_name));
        this.pageIndicator = ((TextView) finder.findViewById(R.id.seller_details_images_page));
        this.portraitView = ((SimpleDraweeView) finder.findViewById(R.id.seller_details_portrait));
        this.scoreView = ((TextView) finder.findViewById(R.id.seller_details_score));
        setupFragments();
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode 4 is the back key. Only the first press (repeat count 0) calls onBackPressed,
        // and only while org.androidannotations.api.SdkVersionHelper.getSdkInt() is below 5. The event still goes on to super.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
