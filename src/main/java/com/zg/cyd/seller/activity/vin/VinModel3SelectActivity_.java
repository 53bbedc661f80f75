/*
 * Subclass that sets up VinModel3SelectActivity at startup. It copies the title and parent model
 * from the intent extras, sets the layout, and after the layout is set looks up the four views and
 * runs initViews. Each setContentView override notifies the injector, so every call repeats the
 * lookup and initViews.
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
import com.zg.cyd.seller.bean.bean.Model2;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VinModel3SelectActivity_ extends VinModel3SelectActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static VinModel3SelectActivityBuilder createBuilder(Context context) {
        return new VinModel3SelectActivityBuilder(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    private void injectExtras() {
        final Bundle extras_ = getIntent().getExtras();
        // Each extra is copied only if present, so a missing key leaves its field as it was; a
        // missing model2 leaves parentModel null for loadSubModels.
        if (extras_ != null) {
            if (extras_.containsKey("showName")) {
                this.title = ((String)(extras_.getString("showName")));
            }
            if (extras_.containsKey("model2")) {
                this.parentModel = ((Model2)(extras_.getSerializable("model2")));
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        this.noDataView = ((FrameLayout) finder.findViewById(R.id.no_data));
        this.loadingView = ((FrameLayout) finder.findViewById(R.id.loading));
        this.listView = ((ListView) finder.findViewById(R.id.list));
        this.nameView = ((TextView) finder.findViewById(R.id.name));
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes injector current so initInjector's registration lands on it, then restores the
        // previous notifier once super.onCreate is done.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        // Extras are injected before the layout is set, so title and parentModel are ready when
        // onViewChanged calls initViews.
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        setContentView(R.layout.activity_vin_model3_select);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 the platform does not route the back key to onBackPressed, so the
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
        // Re-reads title and parent model from the new intent without reloading the list or the
        // title view.
        super.setIntent(newIntent);
        injectExtras();
    }
}
