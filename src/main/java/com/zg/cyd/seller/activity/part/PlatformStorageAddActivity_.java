/*
 * Binds the views of activity_platform_storage_add to PlatformStorageAddActivity's fields and
 * attaches click listeners, using AndroidAnnotations' OnViewChangedNotifier. onCreate installs
 * this instance's notifier, registers the activity with it, runs super.onCreate, then restores the
 * previous notifier before setting the layout. Each setContentView overload notifies the notifier,
 * which calls onViewChanged. That method binds the views and then calls initData, so initData only
 * runs once the fields are assigned.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PlatformStorageAddActivity_
        extends PlatformStorageAddActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate; every setContentView overload notifies it
     * directly.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Returns a PlatformStorageIntentBuilder for the given context.
     */
    public static PlatformStorageIntentBuilder builder(Context constxt) {
        return new PlatformStorageIntentBuilder(constxt);
    }

    private void injectSavedState(Bundle savedInstanceState) {
        // Registers with whichever notifier is installed at that moment; onCreate has just swapped
        // in injector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // findViewById returns null for an id missing from the layout; the fields then stay null,
        // while the click bindings below are guarded against null.
        selectedInfoLayout = (LinearLayout) finder.findViewById(R.id.show_after_select);
        partNameView = (TextView) finder.findViewById(R.id.part_name);
        listView = (ListView) finder.findViewById(R.id.list);
        partCodeInput = (EditText) finder.findViewById(R.id.et_part_number);
        loadingView = (FrameLayout) finder.findViewById(R.id.loading);
        noDataView = (FrameLayout) finder.findViewById(R.id.no_data);
        modelNameView = (TextView) finder.findViewById(R.id.model_name);
        addButton = (TextView) finder.findViewById(R.id.add_platform_storage);
        partNameInput = (EditText) finder.findViewById(R.id.et_part_name);
        if (addButton != null) {
            // The submit button gets PlatformSubmitClickListener, choose_part gets
            // PlatformSaveClickListener and choose_model gets PlatformResetClickListener.
            addButton.setOnClickListener(new PlatformSubmitClickListener(this));
        }
        View choosePartView = finder.findViewById(R.id.choose_part);
        if (choosePartView != null) {
            choosePartView.setOnClickListener(new PlatformSaveClickListener(this));
        }
        View chooseModelView = finder.findViewById(R.id.choose_model);
        if (chooseModelView != null) {
            chooseModelView.setOnClickListener(new PlatformResetClickListener(this));
        }
        // Called last so listView is bound before initList sets its adapter.
        initData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previous notifier, and the restore after super.onCreate
        // keeps later registrations from reaching this instance.
        OnViewChangedNotifier injector2 = OnViewChangedNotifier.replaceNotifier(injector);
        injectSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(injector2);
        // The layout is set after the restore; the override still notifies injector, so
        // onViewChanged runs here.
        setContentView(R.layout.activity_platform_storage_add);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first, unrepeated back press is sent to onBackPressed, and the key
        // event still goes to super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content change re-runs onViewChanged and therefore initData, which recreates the
        // list, map and adapter.
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((HasViews) this);
    }
}
