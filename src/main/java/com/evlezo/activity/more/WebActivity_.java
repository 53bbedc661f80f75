/*
 * Subclass of WebActivity that reads the from and title extras, inflates the web layout, binds the
 * WebView and progress bar, and then calls setupWebView. onCreate registers this activity with its
 * own OnViewChangedNotifier while that notifier is current, runs the base onCreate and restores
 * the previous notifier. setContentView then notifies activityHelper, which calls onViewChanged.
 */
package com.evlezo.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebActivity_ extends WebActivity
    implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier activityHelper = new OnViewChangedNotifier();

    public static WebActivityBuilder intentBuilder(Context context) {
        return new WebActivityBuilder(context);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads from and title before the base onCreate, so fromType and pageTitle are set by the
        // time setContentView leads to setupWebView.
        readExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both views must be bound before setupWebView runs: it configures webView, and
        // WebPageClient later hides progressBar.
        this.webView = ((WebView) hasViews.findViewById(R.id.more_web));
        this.progressBar = ((ProgressBar) hasViews.findViewById(R.id.more_process));
        setupWebView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousActivityHelper =
            OnViewChangedNotifier.replaceNotifier(activityHelper);
        // Must run while activityHelper is current, so that the setContentView notification
        // reaches this listener.
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousActivityHelper);
        // Fires activityHelper through the overload below, which leads to onViewChanged.
        setContentView(R.layout.activity_web);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readExtras();
    }

    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // A key that is absent leaves its field unchanged.
            if (extras_.containsKey("from")) {
                fromType = extras_.getInt("from");
            }
            if (extras_.containsKey("title")) {
                pageTitle = extras_.getString("title");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so setting another layout rebinds the views and reconfigures
        // and reloads the WebView.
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
