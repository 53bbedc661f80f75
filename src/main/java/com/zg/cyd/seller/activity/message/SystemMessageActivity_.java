/*
 * Concrete subclass that wires the system message screen. During onCreate it sets the
 * activity_list_msg layout, and through a view-change notifier it runs initListView once that
 * layout is in place. newBuilder gives a SystemMessageActivityBuilder for launching it.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SystemMessageActivity_ extends SystemMessageActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Notifier owned by this instance; its listener is registered during onCreate, and it fires on
     * every setContentView call.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static SystemMessageActivityBuilder newBuilder(Context context) {
        return new SystemMessageActivityBuilder(context);
    }

    private void injectViews(Bundle state) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance notifier is swapped in so that injectViews attaches this activity to it,
        // and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier injector = OnViewChangedNotifier.replaceNotifier(this.injector);
        injectViews(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(injector);
        // Setting the layout fires onViewChanged, so initListView runs only after
        // msg_list_container exists in the view tree.
        setContentView(R.layout.activity_list_msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, back presses are routed to onBackPressed by hand, and only on the
        // first key event, not on repeats.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each setContentView overload notifies the listener, so replacing the layout runs
     * initListView again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

}
