/*
 * Subclass of PlatformStorageActivity that binds the storage screen's six views and two chooser
 * entries, then calls initViews. onCreate installs its notifier while super.onCreate registers
 * this activity, restores the earlier notifier and sets the layout, and each setContentView
 * overload fires onViewChanged. intentBuilder returns a builder that callers use to start the
 * screen.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlatformStorageActivity_
    extends PlatformStorageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectExtras registers on whichever notifier is current, so injector must be installed
        // first and the previous notifier put back after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout fires onViewChanged, which binds the views and runs initViews.
        setContentView(R.layout.activity_plaftorm_storage);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Every view field is set before initViews below, because bindSearch and initAdapters use
        // searchInput and listView.
        partNameView = ((TextView) finder.findViewById(R.id.part_name));
        listView = ((ListView) finder.findViewById(R.id.list));
        modelNameView = ((TextView) finder.findViewById(R.id.model_name));
        noDataView = ((FrameLayout) finder.findViewById(R.id.no_data));
        searchInput = ((EditText) finder.findViewById(R.id.search));
        loadingView = ((FrameLayout) finder.findViewById(R.id.loading));
        {
            // choose_model gets FirstActionClickListener and choose_part gets
            // SecondActionClickListener, each only if that id exists in the layout.
            View view = finder.findViewById(R.id.choose_model);
            if (view!= null) {
                view.setOnClickListener(new FirstActionClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.choose_part);
            if (view!= null) {
                view.setOnClickListener(new SecondActionClickListener(this));
            }
        }
        // Runs on every setContentView call, so a later call would build the popup, footer and
        // adapter again.
        initViews();
    }

    private void injectExtras(Bundle savedInstanceState) {
        // Only registers the listener; this screen reads no extras.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first, non-repeated back press is routed to onBackPressed
        // before the superclass sees the key.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static PlatformStorageIntentBuilder2 intentBuilder(Context context) {
        return new PlatformStorageIntentBuilder2(context);
    }

}
