/*
 * Extends WholeListOrderActivity with AndroidAnnotations wiring. It reads the isWhole flag and the
 * part list from extras, binds the toolbar and recycler view when the layout is set, and then
 * calls setupViews. onCreate loads extras before the superclass runs, so the flag and list are
 * ready when views are bound.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.WholePart;

import java.util.ArrayList;

public final class WholeListOrderActivity_ extends WholeListOrderActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier for this instance that each setContentView overload uses to trigger onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Builds the launch Intent from a support Fragment, the only entry point offered here.
     */
    public static WholeListOrderIntentBuilder intentBuilder(Fragment fragment) {
        return new WholeListOrderIntentBuilder(fragment);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.loadExtras();
    }

    /**
     * isWhole is overwritten only when its key is present, otherwise staying false. partList
     * likewise stays null without the "list" key.
     */
    private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("isWhole")) {
                this.isWhole = extras_.getBoolean("isWhole");
            }
            if (extras_.containsKey("list")) {
                // A value that is not an ArrayList throws ClassCastException here; this cast does
                // not check the element types.
                this.partList = ((ArrayList<WholePart>) extras_.getSerializable("list"));
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar2 = ((Toolbar) finder.findViewById(R.id.id_toolbar));
        this.recyclerView = ((RecyclerView) finder.findViewById(R.id.lv_whole_list_view));

        // setupViews runs after both views are found, because it dereferences them.
        this.setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's notifier while extras are injected and the superclass is created.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        // Extras are loaded first, so setupViews later sees the real flag and list.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector_);
        // Setting the layout triggers view binding and setupViews through the overridden
        // setContentView.
        setContentView(R.layout.activity_whole_list_order);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Below API level 5, an unrepeated back key is sent to onBackPressed().
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new Intent refreshes the flag and list, but setupViews does not run again, so the
        // title and adapter keep their earlier values.
        this.loadExtras();
    }

}
