/*
 * Reads frameNumber, carBrandId and carModelId from the launching intent and binds the VIN result
 * screen. Extras are injected during onCreate, before super.onCreate. Setting the layout then
 * triggers onViewChanged, which binds the list and the two result layouts. It also attaches click
 * listeners to three optional views, then calls init, which sends the VIN query. setIntent
 * re-reads the extras but sends no new query.
 */
package com.zg.cyd.seller.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VINCodeQueryActivity_ extends VINCodeQueryActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The per-instance notifier used while onCreate registers this activity.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Returns an intent builder bound to the given context, for starting this screen.
     */
    public static VinCodeQueryIntentBuilder builderFor(Context context) {
        return new VinCodeQueryIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the layout is set, so queryVinInfo sees them when init runs.
        injectExtras();
    }

    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
        // A missing key leaves that field as it was, null at first, and it is then sent as a
        // request parameter unchanged.
        if (bundle!= null) {
            if (bundle.containsKey("carBrandId")) {
                carBrandId = bundle.getString("carBrandId");
            }
            if (bundle.containsKey("carModelId")) {
                carModelId = bundle.getString("carModelId");
            }
            if (bundle.containsKey("frameNumber")) {
                frameNumber = bundle.getString("frameNumber");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // The id list binds modelList. Each lookup yields null if its id is absent.
        modelList = (ListView) viewFinder.findViewById(R.id.list);
        failureLayout = (LinearLayout) viewFinder.findViewById(R.id.failure);
        successLayout = (LinearLayout) viewFinder.findViewById(R.id.success);
        // Each listener is attached only when its view exists. The three listener classes each
        // receive this activity.
        View view1 = viewFinder.findViewById(R.id.choose_parts);
        if (view1 != null) {
            view1.setOnClickListener(new VinCodeQueryClickListener2(this));
        }
        View view2 = viewFinder.findViewById(R.id.change_model3);
        if (view2 != null) {
            view2.setOnClickListener(new VinCodeQueryClickListener(this));
        }
        View view3 = viewFinder.findViewById(R.id.select);
        if (view3 != null) {
            view3.setOnClickListener(new VinCodeSubmitClickListener(this));
        }
        // init runs after the layouts are bound, because the query's outcome switches their
        // visibility.
        init();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in injector around initInjection and super.onCreate, then restores the previous
        // notifier.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
        setContentView(R.layout.activity_vincode_query);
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
     * Every setContentView overload rebinds the views and calls init again, which sends another
     * VIN query.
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
     * Refreshes the three id fields from the new intent without re-running the query.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
