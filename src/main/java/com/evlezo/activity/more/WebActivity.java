/*
 * Shows one of seven help web pages in a WebView; fromType picks the page, and an entry of the
 * more_help string array names it. setupWebView sets the title, reads the array, configures the
 * WebView, loads the page and attaches WebPageClient, which hides the progress bar when loading
 * ends.
 */
package com.evlezo.activity.more;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;

public class WebActivity extends BaseActivity {
    /**
     * Page codes: the tens digit groups help (1x), service (2x) and about (3x) pages, and each
     * code maps to one array index.
     */
    private final int pageHelpFirst = 11;
    private final int pageHelpSecond = 12;
    private final int pageServiceFirst = 21;
    private final int pageServiceSecond = 22;
    private final int pageServiceThird = 23;
    private final int pageAboutFirst = 31;
    private final int pageAboutSecond = 32;
    
    WebView webView;
    ProgressBar progressBar;
    
    private String[] titles;
    
    int fromType;
    String pageTitle;
    
    private String pageUrl;

    protected void setupWebView() {
       getSupportActionBar().setTitle(pageTitle);
       // Read before loadPage, which indexes it; loadPage needs at least seven entries.
       titles = getResources().getStringArray(R.array.more_help);
       WebSettings webSettings = webView.getSettings();
       webSettings.setJavaScriptEnabled(true);
       webSettings.setUseWideViewPort(false);
       webSettings.setLoadWithOverviewMode(true);
       webSettings.setSupportZoom(false);
       webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
       // At API 19 and above, images load with the page; below that, they stay off until
       // WebPageClient turns them on in onPageFinished.
       if(Build.VERSION.SDK_INT >= 19) {
    	   webSettings.setLoadsImagesAutomatically(true);
       } else {
    	   webSettings.setLoadsImagesAutomatically(false);
       }
       loadPage();
       webView.setWebViewClient(new WebPageClient(this,webSettings));
    }
    
    public void loadPage() {
	// Example: fromType 22 picks titles[3], and the page name is that entry plus .html under the
	// fixed base path.
	switch(fromType) {
	case pageHelpFirst:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[0] + ".html";
	   break;
	case pageHelpSecond:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[1] + ".html";
	   break;
	case pageServiceFirst:
	  pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[2] + ".html";
	  break;
	case pageServiceSecond:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[3] + ".html";
	   break;
	case pageServiceThird:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[4] + ".html";
	   break;
	case pageAboutFirst:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[5] + ".html";
	   break;
	case pageAboutSecond:
	   pageUrl = "http://www.seller-service.example/APPUI/www/" + titles[6] + ".html";
	   break;
	}
	webView.loadUrl(pageUrl);
    }
}
