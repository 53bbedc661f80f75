/*
 * Subclass of AuthSelectPartsActivity that reads the builder's extras, binds the parts list,
 * confirm button, hint and the loading and no-data panels, and then calls initViews. In onCreate
 * its own notifier is made current so the registration lands on it. The extras load before the
 * parent's onCreate, and the earlier notifier is put back. Setting the layout then fires
 * onViewChanged, so initViews, and with it the parts request, runs only after every field is
 * bound.
 */
package com.zg.cyd.seller.activity.auth;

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

import java.util.HashMap;

public final class AuthSelectPartsActivity_
    extends AuthSelectPartsActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Each setContentView overload notifies this with the activity, so any later layout change
     * rebinds the fields and calls initViews again.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static AuthSelectPartsActivityBuilder intentBuilder(Context context) {
        return new AuthSelectPartsActivityBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadExtras();
    }

    /**
     * The builder's keys: the flags go to checkedParts and the number already chosen to
     * checkedCount.
     */
    @SuppressWarnings("unchecked")
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        // Missing extras or keys leave checkedParts and checkedCount as they were, so checkedParts
        // can stay null and submitSelection then returns without a result.
        if (extras_!= null) {
            if (extras_.containsKey("checkedParts")) {
                checkedParts = (HashMap<Integer, Boolean>) extras_.getSerializable("checkedParts");
            }
            if (extras_.containsKey("checkedNum")) {
                checkedCount = extras_.getInt("checkedNum");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        partsListView = ((ListView) finder.findViewById(R.id.parts_list));
        footerView = ((TextView) finder.findViewById(R.id.confirm));
        hintView = ((TextView) finder.findViewById(R.id.hint));
        loadingLayout = ((FrameLayout) finder.findViewById(R.id.loading));
        errorLayout = ((FrameLayout) finder.findViewById(R.id.no_data));
        if (footerView!= null) {
            footerView.setOnClickListener(new SelectPartsClickListener(this));
        }
        initViews();
    }

    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_auth_select_parts);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API level 5 onBackPressed is not called by the framework, so a first back press
        // is forwarded to it; super still sees the key.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setIntent(Intent newIntent) {
        // A new intent refreshes the extras in place of the ones read at creation.
        super.setIntent(newIntent);
        loadExtras();
    }

}
