/*
 * Shows the app's version name and version code together in one text view; versionText must be
 * bound before showVersion runs.
 */
package com.evlezo.activity.more;

import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.SystemUtils;

public class AboutActivity extends BaseActivity {
    TextView versionText;
    
    protected void showVersion() {
	versionText.setText("当前版本"+SystemUtils.getVersionName()+" build "+SystemUtils.getVersionCode());
    }

}
