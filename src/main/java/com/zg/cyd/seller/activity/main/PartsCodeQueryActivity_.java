/*
 * Reads partsCode and brandId from the launching intent and binds the part result screen. onCreate
 * swaps in this instance's notifier while injecting extras and running super.onCreate, then sets
 * the layout. That triggers onViewChanged, which binds eight view fields and attaches three click
 * listeners. It calls init last, so the popup setup and the query both run with views and extras
 * in place. setIntent re-reads the extras without re-running the query.
 */
package com.zg.cyd.seller.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PartsCodeQueryActivity_ extends PartsCodeQueryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The per-instance notifier used while onCreate registers this activity.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Returns an intent builder bound to the given context, for starting this screen.
     */
    public static PartsCodeQueryIntentBuilder builderFor(Context context) {
        return new PartsCodeQueryIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read here, before the layout is set, so init sees them.
        injectExtras();
    }

    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
        // A missing key leaves that field as it was (null at first). A null field makes
        // queryByPartsCode show the failure layout.
        if (bundle!= null) {
            if (bundle.containsKey("partsCode")) {
                partsCode = bundle.getString("partsCode");
            }
            if (bundle.containsKey("brandId")) {
                brandId = bundle.getString("brandId");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Any of these is null if its id is missing from the layout.
        nameView = (TextView) viewFinder.findViewById(R.id.name);
        failureLayout = (LinearLayout) viewFinder.findViewById(R.id.failure);
        marketPriceView = (TextView) viewFinder.findViewById(R.id.market_price);
        numberView = (TextView) viewFinder.findViewById(R.id.number);
        successLayout = (LinearLayout) viewFinder.findViewById(R.id.success);
        remarkView = (TextView) viewFinder.findViewById(R.id.remark);
        model3View = (TextView) viewFinder.findViewById(R.id.model3);
        originalPriceView = (TextView) viewFinder.findViewById(R.id.original_price);
        // Each listener is attached only when its view exists, so a layout without one of these
        // ids does not crash here.
        View view1 = viewFinder.findViewById(R.id.enter_user_storage_add);
        if (view1 != null) {
            // PartsCodeFirstClickListener, PartsCodeSecondClickListener and
            // PartsCodeThirdClickListener each receive this activity.
            view1.setOnClickListener(new PartsCodeFirstClickListener(this));
        }
        if (model3View!= null) {
            model3View.setOnClickListener(new PartsCodeSecondClickListener(this));
        }
        View view2 = viewFinder.findViewById(R.id.enter_platform_storage);
        if (view2 != null) {
            view2.setOnClickListener(new PartsCodeThirdClickListener(this));
        }
        // init runs last. It may call showFailure at once, which needs successLayout and
        // failureLayout to be bound already.
        init();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in injector around initInjection and super.onCreate, then restores the previous
        // notifier.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
        setContentView(R.layout.activity_parts_code_query);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a non-repeated back press calls onBackPressed. The event still reaches
        // super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView overload rebinds the views and calls init again, which rebuilds the
     * popup and re-sends the query.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    /**
     * Updates partsCode and brandId from the new intent. No new query is sent here.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
