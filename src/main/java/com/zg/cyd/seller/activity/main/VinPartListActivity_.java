/*
 * Fills VinPartListActivity's extras and views before its setup runs. onCreate copies the intent
 * extras into the fields. setContentView then inflates the layout and notifies onViewChanged,
 * which looks up the views and calls initViews, so the extras are set before the first request is
 * made.
 */
package com.zg.cyd.seller.activity.main;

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

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VinPartListActivity_
        extends VinPartListActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static VinPartListIntentBuilder intentBuilder(Context context) {
        return new VinPartListIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is installed while init_ and super.onCreate run, so the
        // registration in init_ lands on it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_vin_part_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras();
    }

    /**
     * A field is overwritten only when its key is present; absent keys keep the earlier value,
     * which also holds when setIntent re-reads them.
     */
    private void injectExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("model3Name")) {
                this.model3Name = extras_.getString("model3Name");
            }
            if (extras_.containsKey("partsName")) {
                this.partsName = extras_.getString("partsName");
            }
            if (extras_.containsKey("carPartsId")) {
                this.carPartsId = extras_.getString("carPartsId");
            }
            if (extras_.containsKey("carBrandId")) {
                this.carBrandId = extras_.getString("carBrandId");
            }
            if (extras_.containsKey("carModelId")) {
                this.carModelId = extras_.getString("carModelId");
            }
            if (extras_.containsKey("frameNumber")) {
                this.frameNumber = extras_.getString("frameNumber");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the back key is routed to onBackPressed here, once per press.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content view change rebinds the views and calls initViews again, which sends
        // another request.
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields change; nothing is reloaded with the new values until initViews runs
        // again.
        injectExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.model3NameView = ((TextView) hasViews.findViewById(R.id.model3_name));
        this.listView = ((ListView) hasViews.findViewById(R.id.list));
        this.partsNameView = ((TextView) hasViews.findViewById(R.id.parts_name));
        this.loadingView = ((FrameLayout) hasViews.findViewById(R.id.loading));
        this.noDataView = ((FrameLayout) hasViews.findViewById(R.id.no_data));
        this.vinCodeView = ((TextView) hasViews.findViewById(R.id.vin_code));
        initViews();
    }
}
