/*
 * Subclass of PartManageActivity that sets the part management layout and attaches click listeners
 * to three entries. onCreate installs its own notifier while super.onCreate registers this
 * activity, restores the previous notifier, then sets the layout, which makes onViewChanged run.
 * No views are kept in fields; each entry is looked up and given its listener. intentBuilder lets
 * callers start this screen.
 */
package com.zg.cyd.seller.activity.part;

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

public final class PartManageActivity_
    extends PartManageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectExtras registers on whichever notifier is current, so injector must be installed
        // before it and the old one restored afterwards.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout triggers onViewChanged, which attaches the click listeners.
        setContentView(R.layout.activity_part_manage);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        {
            View view = finder.findViewById(R.id.platform_storage_add);
            if (view!= null) {
                view.setOnClickListener(new PartManageRefreshClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.user_storage);
            if (view!= null) {
                view.setOnClickListener(new PartManageSecondClickListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.platform_storage);
            if (view!= null) {
                view.setOnClickListener(new PartManageThirdClickListener(this));
            }
        }
    }

    private void injectExtras(Bundle savedInstanceState) {
        // Only registers the listener; this screen reads no extras.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first, non-repeated back press is routed to onBackPressed
        // before the superclass sees the key.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static PartManageIntentBuilder intentBuilder(Context context) {
        return new PartManageIntentBuilder(context);
    }

}
