/*
 * Sets the part-source layout and makes each of its three source rows forward taps to handleClick.
 * onCreate registers this object with viewHelper, and each setContentView overload then notifies
 * it, so onViewChanged wires the rows of whatever layout was just set.
 */
package com.zg.cyd.seller.activity.need;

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

/**
 * Generated subclass: it sets the layout and wires the three part-source rows to handleClick.
 */
public final class RequireWritePartActivity_ extends RequireWritePartActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    /**
     * Entry point for callers; the returned builder targets this subclass.
     */
    public static RequireWritePartActivityIntentBuilder intent(Context context)
    {
        return new RequireWritePartActivityIntentBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        int[] ids = {R.id.tv_part_from_original, R.id.tv_part_from_vice, R.id.tv_part_from_scrap};
        for (int id : ids) {
            View view = hasViews.findViewById(id);
            // A row missing from the layout is skipped, so the other rows are still wired.
            if (view != null) {
                // Each row gets its own listener, and all of them forward to this activity.
                view.setOnClickListener(new RequireWritePartClickListener(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        // Restoring the earlier notifier first keeps registrations made later by other objects out
        // of viewHelper.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_require_write_part);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyevent)
    {
        // On SDK levels below 5 the first Back press is sent to onBackPressed; super still handles
        // the key.
        if(SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && keyevent.getRepeatCount() == 0)
            onBackPressed();
        return super.onKeyDown(keyCode, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Rewiring after the base call means the rows of a replaced layout get listeners too.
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
