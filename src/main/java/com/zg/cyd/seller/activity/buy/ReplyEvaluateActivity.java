/*
 * Lets a seller reply to one comment. The upload item in the options menu calls validateReply,
 * which rejects empty text by focusing the field and showing an error. Only a passing check lets
 * submitReply post commentId, the logged-in user's id and the text, with
 * ReplyEvaluateResultCallback handling the response. commentId and etReplyComment are assigned
 * before initView, which only prepares the loading dialog.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;

/**
 * 商家评论-》回复
 */
public class ReplyEvaluateActivity extends BaseActivity { 
	EditText etReplyComment;
	/** 评论ID */
	String commentId;
	/** 读取中 */
	LoadingDialog loadingDialog;

	protected void initView() {

		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("回复评价...");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Without braces, only submitReply is conditional, and the superclass receives every item.
		if (item.getItemId() == R.id.require_upload && validateReply())
			submitReply();
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing a dialog still showing at destruction avoids leaking its window.
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 回复评论时检查用户输入内容是否为空
	 */
	private boolean validateReply() {

		boolean validated = true;
		String commentContent = etReplyComment.getText().toString();

		if (StringUtils.isEmpty(commentContent)) {
			etReplyComment.requestFocus();
			etReplyComment.setError("亲，请还没输入回复哦");
			validated = false;
		}
		return validated;
	}

	/** 提交回复 */
	private void submitReply() {

		//提交内容
		String commentContent = etReplyComment.getText().toString();
		newRequest().url("http://api.shop.example/AppBV3/Seller/replyComment.html")
		.param("commentId", commentId).param("sellerId", UserPrefs.getUserId())
		.param("content", commentContent).submit(new ReplyEvaluateResultCallback(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_upload, menu);
		MenuItem item = menu.getItem(0);
		MenuItemCompat.setShowAsAction(item, 2);
		return super.onCreateOptionsMenu(menu);
	}
}
