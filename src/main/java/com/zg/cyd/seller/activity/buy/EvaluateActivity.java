/*
 * Lets the buyer rate and comment on a supplier for one demand. initView makes the rating bar
 * editable and attaches a rating listener. The upload item in the options menu runs validateInput,
 * and only when that passes does submitComment post demandId, the star count and the text, with
 * EvaluateResultCallback handling the reply. hasRated starts false, so submission is refused until
 * it changes.
 */
package com.zg.cyd.seller.activity.buy;

import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.RatingBar;

/**
 * 供应商评价
 */
public class EvaluateActivity extends BaseActivity {

	EditText etCommentContent;

	String demandId; 
	/** 进度对话框 */
	LoadingDialog loadingDialog;

	RatingBar ratingBar; 
	/** 评分星级 */
	int commentStar;
	/** 标识是否已评分 */
	boolean hasRated = false;

	protected void initView() { 
		//进度条初始化
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("评价中...");

		//设置为可由用户评分
		ratingBar.setIsIndicator(false);
		//监听评分结果
		ratingBar.setOnRatingBarChangeListener(new EvaluateRatingListener(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// && short-circuits, so validation (and its toast or field error) runs only for the upload
		// item. The superclass still receives every item.
		if (item.getItemId() == R.id.require_upload && validateInput()) {
			submitComment();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed here.
		if (null != loadingDialog && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/** 校验用户输入 */
	private boolean validateInput() {
		boolean validated = false;
		String commentContent = etCommentContent.getText().toString();
		// Rating is checked before text, so when neither is given only the toast appears and the
		// text field gets no error.
		if (!hasRated) {
			ToastUtils.showToast("亲，请还没有评分哦");
		} else if (StringUtils.isEmpty(commentContent)) {
			etCommentContent.requestFocus();
			etCommentContent.setError("亲，你还没有输入评价哦");
		} else {
			validated = true;
		}
		return validated;
	}

	/** 提交评价 */
	private void submitComment() {

		//获取EditView中的内容
		String commentContent = etCommentContent.getText().toString();

		//提交商家评价
		newRequest().url("http://api.shop.example/AppBV3/Seller/addBuyerDemandComment.html")
				.param("demandId", demandId)
				.param("commentStar", String.valueOf(commentStar))
				.param("commentContent", commentContent)
				.submit(new EvaluateResultCallback(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_upload, menu);
		MenuItem item = menu.getItem(0);
		MenuItemCompat.setShowAsAction(item, 2);
		return super.onCreateOptionsMenu(menu);
	}
}
