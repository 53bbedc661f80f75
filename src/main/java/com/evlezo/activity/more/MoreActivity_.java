/*
 * Subclass of MoreActivity that inflates the more layout, binds the cache size text, attaches a
 * click listener to each of six rows and then calls setupViews. onCreate makes activityHelper the
 * current notifier while it registers this activity and runs the base onCreate, then restores the
 * previous notifier. The later setContentView call notifies activityHelper, and onViewChanged does
 * the binding.
 */
package com.evlezo.activity.more;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MoreActivity_ extends MoreActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier activityHelper = new OnViewChangedNotifier();

    public static MoreIntentBuilder intentBuilder(Context context) {
        return new MoreIntentBuilder(context);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound first because setupViews writes the cache size into it.
        this.cacheSizeText = ((TextView) hasViews.findViewById(R.id.tv_cache_size));
        // One local is reused for every row lookup; a row missing from the layout simply gets no
        // listener.
        View view_;
        view_ = hasViews.findViewById(R.id.tv_help);
        if (view_ != null) {
            view_.setOnClickListener(new MoreClickListener(this));
        }
        view_ = hasViews.findViewById(R.id.tv_feedback);
        if (view_ != null) {
            view_.setOnClickListener(new MoreClickListener2(this));
        }
        view_ = hasViews.findViewById(R.id.tv_about);
        if (view_ != null) {
            view_.setOnClickListener(new MoreClickListener3(this));
        }
        view_ = hasViews.findViewById(R.id.tv_check_new);
        if (view_ != null) {
            view_.setOnClickListener(new MoreClickListener4(this));
        }
        view_ = hasViews.findViewById(R.id.tv_complaint);
        if (view_ != null) {
            view_.setOnClickListener(new MoreClickListener5(this));
        }
        view_ = hasViews.findViewById(R.id.tv_clean);
        if (view_ != null) {
            // CleanClickListener forwards to handleClick, which shows the clear dialog only when
            // the label is not 0KB.
            view_.setOnClickListener(new CleanClickListener(this));
        }
        // Last, so cacheSizeText is already bound when the cache size is written into it.
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousActivityHelper =
            OnViewChangedNotifier.replaceNotifier(activityHelper);
        // Must run while activityHelper is current so that the later notification reaches
        // onViewChanged.
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHelper);
        // Fires activityHelper through the overload below, which leads to onViewChanged.
        setContentView(R.layout.activity_more);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so setting another layout binds fresh listeners and rereads the
        // cache size.
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        activityHelper.notifyViewChanged(((HasViews) this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before API 5 the back key has to be routed to onBackPressed by hand
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
