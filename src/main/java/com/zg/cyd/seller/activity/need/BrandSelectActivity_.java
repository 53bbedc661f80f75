/*
 * Binds BrandSelectActivity's views and starts its fragments once the layout is set, using the
 * OnViewChangedNotifier from the androidannotations API. onCreate installs its own notifier,
 * registers this activity with it, and then restores the previous one. setContentView then
 * notifies, which runs onViewChanged to look up the three views and call initFragments.
 */
package com.zg.cyd.seller.activity.need;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrandSelectActivity_ extends BrandSelectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    public static BrandSelectActivityIntentBuilder createIntentBuilder(Context context)
    {
        return new BrandSelectActivityIntentBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        // Registers with whichever notifier is current, so it must run between the two
        // replaceNotifier calls in onCreate. The bundle is not read.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        flDetailContainer = (FrameLayout)hasViews.findViewById(R.id.flDetailContainer);
        mid_line = hasViews.findViewById(R.id.mid_line);
        flCategoryContainer = (FrameLayout)hasViews.findViewById(R.id.flCategoryContainer);
        initFragments();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after super.onCreate, so the fragment setup in onViewChanged runs only
        // once the views exist.
        setContentView(R.layout.activity_model_select);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        // Below SDK level 5 the framework does not call onBackPressed, so the first non-repeated
        // back key is routed to it here. super still handles the key afterwards.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every overload notifies, so any later setContentView call rebinds the views and runs
        // initFragments again.
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewHelper.notifyViewChanged(this);
    }
}
