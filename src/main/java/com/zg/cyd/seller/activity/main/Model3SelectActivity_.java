/*
 * Takes the "details" list from the launching intent and binds the list screen's views. Extras are
 * read inside initInjection, before super.onCreate. The layout is set last, and that triggers
 * onViewChanged, which binds the two view fields and calls initList. So initList always sees both
 * the extra and the views. setIntent re-reads the extra but does not rebuild the list.
 */
package com.zg.cyd.seller.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.List;

public final class Model3SelectActivity_ extends Model3SelectActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * The per-instance notifier that receives this activity's registration during onCreate.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read here, before the layout is set, so details is ready when initList runs.
        injectExtras();
    }

    private void injectExtras() {
        Bundle bundle = getIntent().getExtras();
        // If the extra is missing, details stays as it was (null at first), and initList shows the
        // empty view.
        if (bundle != null && bundle.containsKey("details")) {
            // This is an unchecked cast to a raw List. The element type is not checked here, so
            // wrong elements would only fail with ClassCastException when they are read.
            details = (List) bundle.getSerializable("details");
        }
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        noDataView = (FrameLayout) viewFinder.findViewById(R.id.no_data);
        list = (ListView) viewFinder.findViewById(R.id.list);
        // initList runs after both views are assigned, since it sets their visibility.
        initList();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swaps in injector around initInjection and super.onCreate, then restores the previous
        // notifier.
        OnViewChangedNotifier oldViewInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldViewInjector);
        setContentView(R.layout.activity_model3_select);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a non-repeated back press calls onBackPressed. The event still goes to
        // super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Every setContentView overload triggers onViewChanged, which rebinds the views and runs
     * initList again.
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
     * Re-reads the extras from the new intent. The list itself is not refreshed until initList
     * runs again.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

}
