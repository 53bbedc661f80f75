/*
 * Subclass that reads the vip_push_id extra into pushId and builds the list when the layout is
 * set. onCreate makes its own notifier current, and registerInjector reads the extras before
 * registering. So pushId is already set when setContentView triggers onViewChanged and initList
 * starts loading. setIntent reads the extras again so that a new intent can replace pushId.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushIndentMessageActivity2_ extends PushIndentMessageActivity2
        implements HasViews, OnViewChangedListener {
    /**
     * Receives this activity's registration only while it is the current notifier during onCreate.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static PushIndentMessageActivity2Builder builderFor(Context context) {
        return new PushIndentMessageActivity2Builder(context);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Runs on every setContentView call, creating a new controller and starting another
        // refresh each time.
        initList();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        OnViewChangedNotifier oldInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        registerInjector(saveInstanceState);
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldInjector);
        // Setting the layout last triggers onViewChanged, after pushId has been read.
        setContentView(R.layout.activity_list_msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, key code 4 (KeyEvent.KEYCODE_BACK) without repeats is routed to
        // onBackPressed by hand before the superclass handles it.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case 4:
                    if (event.getRepeatCount() == 0)
                        onBackPressed();
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    private void registerInjector(Bundle saveInstanceState) {
        // Extras are read before super.onCreate and setContentView, so initList's first load
        // already has pushId.
        readIntentExtras();
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent carrying the extra overwrites pushId; nothing here reloads the list.
        readIntentExtras();
    }

    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Without an extras bundle, or without the key, pushId keeps its current value.
        if (extras_ == null) {
            return;
        }
        if (extras_.containsKey("vip_push_id")) {
            pushId = extras_.getString("vip_push_id");
        }
    }
}
