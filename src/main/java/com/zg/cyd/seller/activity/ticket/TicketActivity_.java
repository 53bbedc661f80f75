/*
 * Binds TicketActivity to its layout and starts tab setup once the content view exists. It reads
 * no intent extras and looks up no view fields; onViewChanged only calls setupTabs.
 */
package com.zg.cyd.seller.activity.ticket;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public final class TicketActivity_ extends TicketActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // The registration in initInjection lands on this activity's injector because it runs
        // between this swap and the restore.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout reaches onViewChanged, and so setupTabs, through the override below.
        setContentView(R.layout.activity_ticket);
    }

    @Override

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each notify re-runs setupTabs, which appends three more fragments to the list.
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        setupTabs();
    }

    /**
     * Takes the support fragment that will receive the result.
     */
    public static TicketActivityBuilder createBuilder(Fragment fragment) {
        return new TicketActivityBuilder(fragment);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press while the SDK check holds calls onBackPressed; super still gets
        // the event.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
