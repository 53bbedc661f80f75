/*
 * Subclass of AdActivity that reads the url extra and binds the web view and progress bar from
 * activity_ad. onCreate reads the extras in initInjection, before setContentView, so url is
 * already set when onViewChanged binds the views and calls initWebView. A missing extras bundle or
 * a missing url key leaves url as it was.
 */
package com.zg.cyd.seller.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AdActivity_ extends AdActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	private void initInjection(final Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Runs before the layout is set, which is what lets initWebView use url.
		readExtras();
	}

	private void readExtras() {
		android.os.Bundle extras_ = getIntent().getExtras();
		if (extras_ == null) {
			return;
		}
		// url is overwritten only when the key is present.
		if (extras_.containsKey("url")) {
			url = extras_.getString("url");
		}
	}

	@Override
	public void onViewChanged(final HasViews finder) {
		webView = (WebView) finder.findViewById(R.id.ad_web);
		progressBar = (ProgressBar) finder.findViewById(R.id.ad_progress);
		// Loading starts right after both views are bound.
		initWebView();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The notifier is swapped in so that registration in initInjection reaches this activity,
		// and it is restored before the layout is set.
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		setContentView(R.layout.activity_ad);
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// On SDK levels below 5, a first back key press is forwarded to onBackPressed.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int viewId) {
		super.setContentView(viewId);
		// Triggers onViewChanged, and with it the page load.
		injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view) {
		super.setContentView(view);
		injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injectionHelper.notifyViewChanged(this);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// Keeps url in step with a newly delivered intent; the page already loaded is left as it
		// is.
		readExtras();
	}
}
