/*
 * Subclass of HelpDetailActivity that reads the detail and title extras, inflates its layout and
 * then calls setupList. readExtras runs first in initAnnotations, before the base onCreate.
 * Because of that order, detailType and detailTitle are ready when setContentView fires
 * activityHelper and onViewChanged builds the list.
 */
package com.evlezo.activity.more;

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

public final class HelpDetailActivity_ extends HelpDetailActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier activityHelper = new OnViewChangedNotifier();

    public static HelpDetailActivityBuilder intentBuilder(Context context) {
        return new HelpDetailActivityBuilder(context);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        // Extras must be in place before setupList reads detailType; without a detail extra it
        // stays 0 and no topic matches.
        readExtras();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No view fields are bound here; setupList finds its recycler through the loader by id.
        setupList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousActivityHelper =
            OnViewChangedNotifier.replaceNotifier(activityHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHelper);
        // Fires activityHelper through the overload below, which leads to setupList.
        setContentView(R.layout.activity_ha);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readExtras();
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Each key is read only when present, so a missing extra keeps the field's current
            // value rather than resetting it.
            if (extras_.containsKey("detail")) {
                detailType = extras_.getInt("detail");
            }
            if (extras_.containsKey("title")) {
                detailTitle = extras_.getString("title");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key has to be routed to onBackPressed by hand
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
