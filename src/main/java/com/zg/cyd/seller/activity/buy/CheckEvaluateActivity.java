/*
 * Shows one buyer comment for a buy request read-only and lets the seller open the reply screen if
 * no reply exists yet. Loading starts when the options menu is created, and again whenever message
 * 17 arrives. A GET with demandId hands the result to NeedCommentCallback, and showEvaluate fills
 * the rating, text and any existing reply. showEvaluate also sets the reply item's visibility.
 */
package com.zg.cyd.seller.activity.buy;

import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.BuyEvaluate;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.LoadingDialog;
import com.zg.cyd.seller.widget.RatingBar;

/**
 * 查看回复评论
 */
public class CheckEvaluateActivity extends BaseActivity{

	RatingBar ratingBar; //评论主题星级

	EditText commentContent; //评论主题内容

	LinearLayout replyLayout;   //卖家回复布局
	TextView replyContent; //回复评论内容
	private MenuItem replyMenuItem;
	private BuyEvaluate evaluate;

	String demandId;

	LoadingDialog loadingDialog;

	/**
	 * Keeps the evaluation for the reply action and locks the rating bar and text field so they
	 * only display.
	 */
	void showEvaluate(BuyEvaluate evaluate){
		this.evaluate = evaluate;
		ratingBar.setRating(evaluate.getComment_star());
		ratingBar.setIsIndicator(true);

		commentContent.setText(evaluate.getComment_content());
		commentContent.setEnabled(false);

		// A non-empty reply hides the reply menu item and shows the reply section. An empty or
		// missing reply re-enables the menu item, if the menu has been built.
		if (!StringUtils.isEmpty(evaluate.getBack_content())){
			replyMenuItem.setVisible(false);
			replyLayout.setVisibility(View.VISIBLE);
			replyContent.setText(evaluate.getBack_content());
		} else if (replyMenuItem != null) {
			replyMenuItem.setVisible(true);
		}
	}


	private void loadEvaluate(){
		newRequest().setUrl("http://api.shop.example/AppBV3/Seller/getOneComment.html")
				.addParam("demandId", demandId)
				.startGet(new NeedCommentCallback(this));
	}

	@Override
	public int[] getMessageIds() {
		return new int[]{17};
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Reloads on any message delivered here, without checking msg.what.
		loadEvaluate();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_reply, menu);
		replyMenuItem = menu.getItem(0);
		// The reply item stays hidden until a loaded evaluation shows there is no reply.
		replyMenuItem.setVisible(false);
		MenuItemCompat.setShowAsAction(replyMenuItem, 2);
		// Loading starts after replyMenuItem is assigned, so showEvaluate can toggle it.
		loadEvaluate();
		return super.onCreateOptionsMenu(menu);
	}

	protected void initDialog() {
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setMessage("获取评价...");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog still showing is dismissed so it is not left attached to the finished activity.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_reply){
			// Before the first evaluation arrives, evaluate is null and the tap does nothing.
			if (evaluate != null){
				ReplyEvaluateActivity_.intentBuilder(this)
						.withCommentId(evaluate.getComment_id())
						.start();
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
