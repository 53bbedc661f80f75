/*
 * Wires FinancialRecordActivity to its layout with the AndroidAnnotations view-injection helpers.
 * onCreate installs this class's notifier, registers the activity as the listener and runs the
 * base onCreate. It then puts the previous notifier back and sets the layout. Each setContentView
 * override fires the notifier, which calls onViewChanged. That method binds the filter views,
 * attaches the two button listeners and only then calls initViews, so list, popup and receiver
 * setup always see bound views.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FinancialRecordActivity_ extends FinancialRecordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injectHelper = new OnViewChangedNotifier();

    /**
     * Returns a FinancialRecordIntentBuilder for the given context, used to start this screen.
     */
    public static FinancialRecordIntentBuilder intentBuilder(Context context) {
        return new FinancialRecordIntentBuilder(context);
    }

    private void inject(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Every view must be bound here before initViews runs, because initPopups animates
        // downloadNotice and the click handlers use the labels and arrows.
        timeButton = ((LinearLayout) finder.findViewById(R.id.btn_financial_pop_time));
        timeArrow = ((ImageView) finder.findViewById(R.id.img_financial_time));
        stateSelectText = ((TextView) finder.findViewById(R.id.tv_financial_state_select));
        downloadNotice = ((LinearLayout) finder.findViewById(R.id.ll_financial_download_notice));
        stateButton = ((LinearLayout) finder.findViewById(R.id.btn_financial_pop_state));
        timeSelectText = ((TextView) finder.findViewById(R.id.tv_financial_time_select));
        stateArrow = ((ImageView) finder.findViewById(R.id.img_financial_state));
        // Listeners are attached only when the layout contains the button, so a layout without it
        // is skipped instead of throwing.
        if (stateButton != null) {
            stateButton.setOnClickListener(new FinancialRecordClickListener(this));
        }
        if (timeButton != null) {
            timeButton.setOnClickListener(new FinancialRecordAltClickListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped only around inject and super.onCreate, so this activity
        // registers with its own notifier and not with the one that was active before.
        OnViewChangedNotifier viewInjector = OnViewChangedNotifier.replaceNotifier(injectHelper);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(viewInjector);
        // The layout is set after the notifier is restored, and the override below then fires
        // onViewChanged.
        setContentView(R.layout.activity_financial_record);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is sent to onBackPressed by hand on its first press, and
        // repeats are ignored. The key still goes on to the superclass afterwards.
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
        // Every overload fires the notifier, so view binding and initViews follow any content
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
