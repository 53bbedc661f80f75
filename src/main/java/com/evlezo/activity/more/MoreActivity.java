package com.evlezo.activity.more;

import android.support.v7.app.r;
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
	    r callDialog = new r(this);
	    callDialog.b("呼叫:"+hotline);
	    callDialog.a("确定", new CallConfirmListener(this));
	    callDialog.b("取消", null);
	    callDialog.b().show();
	    break;
	case R.id.tv_clean:
	    if(!cacheSizeText.getText().toString().equals("0KB")) {
		r cleanDialog = new r(this);
		cleanDialog.a("提示").b("确定要清除缓存吗?");
		cleanDialog.a("确定", new ClearCacheDialogListener(this));
		cleanDialog.b("取消", null);
		cleanDialog.b().show();
	    }
	    break;
	}
    }
}
