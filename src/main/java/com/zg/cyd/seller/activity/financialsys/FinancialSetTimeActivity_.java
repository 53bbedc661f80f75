/*
 * Connects FinancialSetTimeActivity to its layout through the AndroidAnnotations view-injection
 * helpers. onCreate installs this class's notifier, registers the activity and runs the base
 * onCreate. It then restores the previous notifier and sets the layout. Each setContentView
 * override fires the notifier, and onViewChanged binds the two date texts and their layouts before
 * calling initViews. This order is what lets bindListeners attach click listeners and watchers to
 * views that already exist.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialSetTimeActivity_ extends FinancialSetTimeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    /**
     * Returns a FinancialSetTimeIntentBuilder, which the records screen uses to open this
     * activity.
     */
    public static FinancialSetTimeIntentBuilder intentBuilder(Context context) {
        return new FinancialSetTimeIntentBuilder(context);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        endTimeText = ((TextView) finder.findViewById(R.id.tv_fn_end_time));
        endTimeLayout = ((RelativeLayout) finder.findViewById(R.id.rl_fn_end_time));
        startTimeText = ((TextView) finder.findViewById(R.id.tv_fn_start_time));
        startTimeLayout = ((RelativeLayout) finder.findViewById(R.id.rl_fn_start_time));
        // Runs last, because bindListeners calls methods on startTimeText and endTimeText bound
        // just above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only for registration and super.onCreate, then the previous one
        // is put back before the layout is set.
        OnViewChangedNotifier viewInjector = OnViewChangedNotifier.replaceNotifier(injectHelper);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewInjector);
        setContentView(R.layout.activity_financial_set_time);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the first back-key press is sent to onBackPressed by hand, repeats are
        // ignored, and the event still reaches the superclass.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three overloads fire the notifier, so views are bound again after any content
        // change.
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectHelper.notifyViewChanged(this);
    }

}
