/*
 * Feedback screen: the action-bar upload item sends the typed text, together with the stored user
 * id, to the suggestion endpoint. A subclass binds feedbackInput and countText and then calls
 * setupViews, which prepares the sending dialog and attaches a text watcher to the input.
 */
package com.evlezo.activity.more;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.login.LoginActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

public class FeedbackActivity extends BaseActivity {
    EditText feedbackInput;
    TextView countText;
    LoadingDialog loadingDialog;
    
    protected void setupViews() {
	loadingDialog = new LoadingDialog(this);
	loadingDialog.setMessage("发送中...");
	feedbackInput.addTextChangedListener(new FeedbackTextWatcher(this));
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.menu_upload, menu);
	// 2 is the library's SHOW_AS_ACTION_ALWAYS value, which keeps the first menu item in the
	// action bar.
	MenuItemCompat.setShowAsAction(menu.getItem(0), 2);
	return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	if(item.getItemId() == R.id.require_upload) {
	    submitFeedback();
	}
	return super.onOptionsItemSelected(item);
    }
    
    private void submitFeedback() {
	// No stored id means the user is not logged in, so the login screen opens and nothing is sent.
	String memberId = UserPrefs.getUserId();
	if(StringUtils.isEmpty(memberId)) {
	    LoginActivity_.builder(this).start();
	} else {
	    // Trimmed first, so input made only of spaces counts as empty and gets the inline error
	    // instead of being sent.
	    String content = feedbackInput.getText().toString().trim();
	    if(StringUtils.isEmpty(content)) {
		feedbackInput.requestFocus();
		feedbackInput.setError("请输入反馈内容");
	    } else {
		// The request carries memberId and content; FeedbackCallback receives the outcome along
		// with a reference to this activity.
		RequestBuilder builder = new RequestBuilder();
		builder.setUrl("http://api.seller-service.example/AppBV3/Seller/addSuggest.html")
		.addParam("memberId", memberId)
		.addParam("content", content)
		.startUpload(new FeedbackCallback(this));
	    }
	}
    }
}
