/*
 * Binds the views of activity_user_storage to UserStorageActivity's fields and attaches its click
 * listeners through AndroidAnnotations' OnViewChangedNotifier. onCreate installs this instance's
 * notifier, registers the activity, runs super.onCreate and restores the previous notifier. It
 * then sets the layout, and each setContentView overload notifies the notifier so that
 * onViewChanged runs. onViewChanged binds every field before calling initData, which needs them.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserStorageActivity_
        extends UserStorageActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener registered during onCreate; each setContentView overload notifies it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    /**
     * Returns a UserStorageActivityIntentBuilder for the given context.
     */
    public static UserStorageActivityIntentBuilder builder(Context constxt) {
        return new UserStorageActivityIntentBuilder(constxt);
    }

    private void injectSavedState(Bundle savedInstanceState) {
        // Registers with the notifier that onCreate has just installed.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Fields for ids missing from the layout stay null; only the click bindings below check
        // for null.
        priceRadioGroup = (RadioGroup) finder.findViewById(R.id.price);
        searchInput = (EditText) finder.findViewById(R.id.search);
        modelNameView = (TextView) finder.findViewById(R.id.model_name);
        notDataLayout = (LinearLayout) finder.findViewById(R.id.has_not_data);
        queryNoDataLayout = (FrameLayout) finder.findViewById(R.id.query_no_data);
        listView = (ListView) finder.findViewById(R.id.list);
        dataLayout = (LinearLayout) finder.findViewById(R.id.has_data);
        partNameView = (TextView) finder.findViewById(R.id.part_name);
        View choosePartView = finder.findViewById(R.id.choose_part);
        if (choosePartView != null) {
            // choose_part gets UserStorageFirstClickListener, choose_model gets
            // UserStorageSecondClickListener and enter_platform_storage gets
            // UserStorageThirdClickListener.
            choosePartView.setOnClickListener(new UserStorageFirstClickListener(this));
        }
        View chooseModelView = finder.findViewById(R.id.choose_model);
        if (chooseModelView != null) {
            chooseModelView.setOnClickListener(new UserStorageSecondClickListener(this));
        }
        View enterStorageView = finder.findViewById(R.id.enter_platform_storage);
        if (enterStorageView != null) {
            enterStorageView.setOnClickListener(new UserStorageThirdClickListener(this));
        }
        // Called last because initData uses these fields and ends by requesting the first page, so
        // each content change starts a new load.
        initData();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored once super.onCreate returns, so later registrations do
        // not reach this instance.
        OnViewChangedNotifier injector2 = OnViewChangedNotifier.replaceNotifier(injector);
        injectSavedState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(injector2);
        // The layout is set after the restore; the override still notifies injector, so
        // onViewChanged runs.
        setContentView(R.layout.activity_user_storage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first, unrepeated back press goes to onBackPressed, and the event
        // still reaches super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload re-runs onViewChanged, so a second setContentView rebuilds the adapter and
        // reloads the data.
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
