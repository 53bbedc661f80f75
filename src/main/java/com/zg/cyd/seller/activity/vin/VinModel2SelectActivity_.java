/*
 * Subclass that sets up VinModel2SelectActivity at startup. It copies the brand from the intent
 * extras, sets the layout, and once the layout is set looks up the four views and calls initViews.
 * Each setContentView override notifies the injector, so every call repeats the lookup and
 * initViews.
 */
package com.zg.cyd.seller.activity.vin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model1;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VinModel2SelectActivity_ extends VinModel2SelectActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Receives this activity as a listener during onCreate; registration goes through the static
     * current notifier, hence the swap there.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static VinModel2SelectActivityBuilder createBuilder(Context context) {
        return new VinModel2SelectActivityBuilder(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        final Bundle extras_ = getIntent().getExtras();
        if (extras_ != null&&extras_.containsKey("model1")){
            this.brand = ((Model1)(extras_.getSerializable("model1")));
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.brandNameView = ((TextView) finder.findViewById(R.id.name));
        this.listView = ((ListView) finder.findViewById(R.id.list));
        this.noDataView = ((FrameLayout) finder.findViewById(R.id.no_data));
        this.loadingView = ((FrameLayout) finder.findViewById(R.id.loading));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes injector the current notifier so initInjector registers this instance with it,
        // then restores the old one after super.onCreate.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        // Extras are read before setContentView, so brand is already set when initViews reads it.
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_vin_model2_select);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not route the back key to onBackPressed, so the
        // first press is forwarded by hand.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reads the brand from the new intent; the views and the loaded list are not rebuilt.
        super.setIntent(newIntent);
        injectExtras();
    }
}
