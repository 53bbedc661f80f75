/*
 * WebViewClient for WebActivity that, when a page finishes, turns image loading on if it was off
 * and hides the activity's progress bar.
 */
package com.evlezo.activity.more;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

 class WebPageClient extends WebViewClient {
    final WebActivity webActivity;
    /**
     * The same settings object that setupWebView configured, so changing it here affects the live
     * WebView.
     */
    final WebSettings webSettings;
    
    WebPageClient(WebActivity webActivity,WebSettings webSettings) {
	this.webActivity = webActivity;
	this.webSettings = webSettings;
    }
       
   @Override
   public void onPageFinished(WebView view, String url) {
       super.onPageFinished(view, url);
       // Images were held back on older devices until the page finished
       if (!webSettings.getLoadsImagesAutomatically()) {
           webSettings.setLoadsImagesAutomatically(true);
       }
       // Reads progressBar directly from the activity, so it must be bound before any page
       // finishes loading.
       webActivity.progressBar.setVisibility(View.GONE);
   }
       
   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {       
       super.onPageStarted(view, url, favicon);
   }
}
