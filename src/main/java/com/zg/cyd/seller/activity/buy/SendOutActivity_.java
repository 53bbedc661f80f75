/*
 * Extends SendOutActivity with AndroidAnnotations wiring. onCreate loads the orderId extra and
 * registers this instance before the superclass runs. Then setContentView fires onViewChanged,
 * which binds the two input fields and builds the loading dialog. setIntent reloads orderId from a
 * new Intent.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zg.cyd.seller.R;

public final class SendOutActivity_ extends SendOutActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier for this instance; every setContentView overload asks it to run onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static SendOutIntentBuilder intentBuilder(Context context) {
        return new SendOutIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.loadExtras();
    }

    /**
     * A missing bundle or key leaves orderId unchanged, which is null on a fresh instance.
     */
    private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("orderId")) {
                this.orderId = extras_.getString("orderId");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.logisticsCompanyInput = ((EditText) finder.findViewById(R.id.et_logistics_company));
        this.logisticsNumberInput = ((EditText) finder.findViewById(R.id.et_logistics_number));

        // initDialog runs after both inputs are bound and while onCreate is still running, so the
        // dialog exists before any menu action can submit.
        this.initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's notifier while extras are injected and the superclass is created.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector_ = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // orderId is set before super.onCreate, so the superclass already sees it.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting back the earlier notifier limits the swap to this call.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector_);
        // Through onViewChanged, this call binds the inputs and creates the dialog.
        setContentView(R.layout.activity_send_out);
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
        // The new Intent replaces orderId only if it carries the key.
        super.setIntent(newIntent);
        this.loadExtras();
    }

}
