package com.zg.cyd.seller.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

/**
 * Subclass of RegisterActivity that makes initViews run once a layout is set. onCreate makes
 * viewHelper the current notifier while injectExtras registers this activity on it, runs the base
 * onCreate, restores the previous notifier and sets the registration layout. Each setContentView
 * overload then notifies viewHelper, which calls onViewChanged and so initViews.
 */
public final class RegisterActivity_ extends RegisterActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Notifier that holds this activity as its listener and fires on every setContentView call.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static RegisterActivityBuilder builder(Context context)
    {
        return new RegisterActivityBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The static replaceNotifier makes viewHelper current, so the registration in injectExtras
        // lands on it. The previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        // The layout has to contain fragment_content, which the registration steps are placed
        // into.
        setContentView(R.layout.activity_register);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is the back key. Below SDK level 5, a first press that is not a repeat goes
        // to onBackPressed before the default handling.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
