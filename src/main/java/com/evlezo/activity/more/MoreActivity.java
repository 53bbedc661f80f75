/*
 * Menu screen that shows the cache size and routes row clicks by view id. Three rows open other
 * screens, one checks for updates, one offers a call dialog, and one clears the cache after
 * confirmation. setupViews must run after cacheSizeText is bound.
 */
package com.evlezo.activity.more;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UpdateManager;
import com.zg.cyd.seller.util.CacheUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

public class MoreActivity extends BaseActivity {
    TextView cacheSizeText;
    private UpdateManager updateChecker;
    LoadingDialog loadingDialog;
    
    String hotline = "400-555-0199";
    
    protected void setupViews() {
	// Obtained through getInstance and kept for the check-update row.
	updateChecker = UpdateManager.getInstance();
	cacheSizeText.setText(CacheUtils.getTotalCacheSize(getApplicationContext()));
	loadingDialog = new LoadingDialog(this);
	loadingDialog.setMessage("清理中");
    }
    
    protected void handleClick(View view) {
	switch(view.getId()) {
	case R.id.tv_help:
	    HelpActivity_.intentBuilder(this).start();
	    break;
	case R.id.tv_feedback:
	    FeedbackActivity_.intentBuilder(this).start();
	    break;
	case R.id.tv_about:
	    AboutActivity_.intentBuilder(this).start();
	    break;
	case R.id.tv_check_new:
	    updateChecker.checkUpdate(this, true);
	    break;
	case R.id.tv_complaint:
	    AlertDialog.Builder callDialog = new AlertDialog.Builder(this);
	    callDialog.setMessage("呼叫:"+hotline);
	    callDialog.setPositiveButton("确定", new CallConfirmListener(this));
	    // Only the confirm button gets a listener; cancel passes null, so that button just closes
	    // the dialog.
	    callDialog.setNegativeButton("取消", null);
	    callDialog.create().show();
	    break;
	case R.id.tv_clean:
	    // The check compares the displayed text, so only an exact 0KB label skips the prompt; any
	    // other size string, such as 1.2MB, shows it.
	    if(!cacheSizeText.getText().toString().equals("0KB")) {
		AlertDialog.Builder cleanDialog = new AlertDialog.Builder(this);
		cleanDialog.setTitle("提示").setMessage("确定要清除缓存吗?");
		cleanDialog.setPositiveButton("确定", new ClearCacheDialogListener(this));
		cleanDialog.setNegativeButton("取消", null);
		cleanDialog.create().show();
	    }
	    break;
	}
    }
}
