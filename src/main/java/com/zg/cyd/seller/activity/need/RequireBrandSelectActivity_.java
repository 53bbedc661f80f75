/*
 * Binds the brand step's header views and then calls initFragments. onCreate registers this object
 * with viewHelper, and every setContentView overload notifies viewHelper after the base call,
 * which runs onViewChanged.
 */
package com.zg.cyd.seller.activity.need;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zg.cyd.seller.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated subclass: it binds the step header and then runs initFragments once a content view is
 * set. It is started by intent; nothing builds one.
 */
public final class RequireBrandSelectActivity_ extends RequireBrandSelectActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; only the listeners registered while it is the current notifier hear
     * its notifications.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private void injectExtras(Bundle bundle)
    {
        // Reads nothing from the bundle; it only registers this object with the notifier that
        // onCreate made current.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Lookups use the layout just set; an id missing from that layout leaves its field null.
        ll_require_step_left = (LinearLayout)hasViews.findViewById(R.id.ll_require_step_left);
        ll_require_step_right = (LinearLayout)hasViews.findViewById(R.id.ll_require_step_right);
        require_demand_bg_step1 = (ImageView)hasViews.findViewById(R.id.require_demand_bg_step1);
        require_upload_bg_step3 = (ImageView)hasViews.findViewById(R.id.require_upload_bg_step3);
        re_require_progress_line = hasViews.findViewById(R.id.re_require_progress_line);
        // Runs after the lookups so it sees the header views, and runs again on each later
        // setContentView call.
        initFragments();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // viewHelper is swapped in while the listener registers, and the setContentView below
        // then binds the views and calls initFragments.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        // Putting the earlier notifier back keeps later registrations by other objects out of
        // viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_require_brand_select);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        // Below SDK 5 the first Back press, with repeat count 0, goes to onBackPressed here; the
        // event still reaches the base handler below.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Notifying after the base call means the views exist when onViewChanged looks them up.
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
