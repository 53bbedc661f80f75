/*
 * Shows a caller-supplied view in a full-width, wrap-height popup below an anchor. Its
 * setBackgroundAlpha, run with 1 by TopDismissListener on dismissal, sets the host window's alpha
 * and clears FLAG_DIM_BEHIND; showDropDown itself leaves the alpha unchanged. When animated,
 * dismiss starts the slide-out animation with an AnimationEndListener instead of closing, and
 * superDismiss, reached through handler message 0, does the actual close.
 */
package com.zg.cyd.seller.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

/**
 * 在指定View下方显示的PopupWindow 动画从顶部滑入/滑出
 */
public class TopPopupWindow extends PopupWindow {

	private Context context;
	private Window window;
	private View contentView;
	/** show in/dismiss in/out 动画 */
	private Animation inAnimation, outAnimation;

	private boolean animated = false;
	
	public TopPopupWindow(Context context, Window window, View v, boolean animated) {
		super(context);
		this.context = context;
		this.window = window;
		this.contentView = v;
		this.animated = animated;
		init();
	}
	
	/**
	 * 用于设置popupWindow显示时,屏幕的透明度
	 */
	void setBackgroundAlpha(float alpha) {
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = alpha;
		// Unlike the bottom popup, dimming behind is cleared rather than added.
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setAttributes(params);
	}
	
	private void init() {
		setTouchable(true);
		setFocusable(true);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setOutsideTouchable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setContentView(contentView);
		setOnDismissListener(new TopDismissListener(this));
		update();
		
		if (animated) {
			inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_top_in);
			outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_top_out);
		}
	}
	
	/**
	 * 以anchor为参考显示到anchor的下方
	 */
	public void showDropDown(View anchor) {
		showAsDropDown(anchor);
		if (animated) contentView.startAnimation(inAnimation);
		update();

	}

	@Override
	public void dismiss() {
		if (animated) {
			contentView.startAnimation(outAnimation);
			outAnimation.setAnimationListener(new AnimationEndListener(this));
		} else
			super.dismiss();
	}

	/**
	 * Built at construction, so it handles messages on the constructing thread's Looper.
	 */
	Handler handler = new TopPopupHandler(this);
	void superDismiss() {
		// Skips the overridden dismiss, which would replay the animation instead of closing.
		super.dismiss();
	}
}
