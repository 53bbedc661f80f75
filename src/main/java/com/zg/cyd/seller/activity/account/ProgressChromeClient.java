/*
 * Feeds page loading progress into the activity's progress bar and hides the bar once progress
 * reaches 100.
 */
package com.zg.cyd.seller.activity.account;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
	final AdActivity activity;

	ProgressChromeClient(AdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		activity.progressBar.setProgress(newProgress);
		// Only hiding happens here; nothing makes the bar visible again for later loads in the
		// same view.
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
