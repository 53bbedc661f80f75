/*
 * Shows a web page for the url it was given, with a progress bar that ProgressChromeClient
 * advances and hides when loading completes. initWebView must run after webView, progressBar and
 * url are all set.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zg.cyd.seller.activity.BaseActivity;

/**
 * 自定义广告
 */
public class AdActivity extends BaseActivity {

	protected WebView webView;

	protected ProgressBar progressBar;

	protected String url;

	protected void initWebView() {
		WebSettings settings = webView.getSettings();
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setBuiltInZoomControls(true);
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new ProgressChromeClient(this));
		if (url.contains("http")) {
			webView.loadUrl(url);
		} else {
			webView.loadUrl("http://" + url);
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers a destroy that happens before the views were bound; the web view
		// is torn down before the activity's own teardown.
		if (webView != null) {
			webView.setVisibility(View.GONE);
			webView.destroy();
		}
		super.onDestroy();
	}

}
