/*
 * Binds the views of RefundListActivity. onCreate registers this activity with injector while
 * injector is the current notifier, then sets the layout. Every setContentView variant makes
 * injector call onViewChanged, which looks up the toolbar and the tab group and then runs
 * setupFragments.
 */
package com.zg.cyd.seller.activity.refund;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RefundListActivity_ extends RefundListActivity implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static RefundListIntentBuilder intentBuilder(Context context)
    {
        return new RefundListIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Registration has to happen while injector is current; otherwise setting the layout would
        // never lead to onViewChanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged, so the fragments are set up inside
        // onCreate.
        setContentView(R.layout.activity_refund_list);
    }

    private void injectDependencies(Bundle aInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID)
    {

        super.setContentView(layoutResID);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {

        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {

        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // setupFragments runs only after these lookups because it uses tabGroup straight away.
        toolbar5 = ((Toolbar) hasViews.findViewById(R.id.id_toolbar));
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.refund_list_tab));
        setupFragments();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Below API level 5 the first back press is sent to onBackPressed by hand, and the key
        // event still goes to super.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
