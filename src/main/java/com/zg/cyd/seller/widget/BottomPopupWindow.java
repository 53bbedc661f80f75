/*
 * Shows a caller-supplied view in a full-width, wrap-height popup at the bottom of the host
 * window's decor view or below an anchor, halving the host window's alpha while open;
 * BottomDismissListener restores it to 1. When animated, dismiss only starts the slide-out; the
 * end listener posts message 0 and BottomPopupHandler then calls superDismiss, so the popup closes
 * after the animation.
 */
package com.zg.cyd.seller.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

/**
 * 在底部或指定View下方显示的PopupWindow 动画从底部滑入/滑出
 */
@SuppressLint("HandlerLeak")
public class BottomPopupWindow extends PopupWindow {
	private Context context;
	private View contentView;
	private Window window;
	/** show in/dismiss in/out 动画 */
	private Animation inAnimation, outAnimation;
	private boolean animated = false;
	
	public BottomPopupWindow(Context context, Window window, View v, boolean animated) {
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
		// Sets the host window's own alpha, not the popup's, and keeps FLAG_DIM_BEHIND added.
		WindowManager.LayoutParams params = window.getAttributes();
		params.alpha = alpha;
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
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
		setOnDismissListener(new BottomDismissListener(this));
		update();
		
		// Animations are loaded only when animated is true; every later use checks the same flag.
		if (animated) {
			inAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
			outAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
		}
	}
	
	/**
	 * 以底部显示popupWindow
	 */
	public void showAtBottom() {
		setBackgroundAlpha(0.5f);
		showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
		if (animated) contentView.startAnimation(inAnimation);
		update();
	}
	
	/**
	 * 以anchor为参考显示到anchor的下方
	 */
	public void showDropDown(View anchor) {
		setBackgroundAlpha(0.5f);
		showAsDropDown(anchor);
		if (animated) contentView.startAnimation(inAnimation);
		update();
	}

	@Override
	public void dismiss() {
		if (animated) {
			contentView.startAnimation(outAnimation);
			outAnimation.setAnimationListener(new BottomAnimationListener(this));
		} else
			super.dismiss();
	}

	/**
	 * Created at construction, so the Handler uses the constructing thread's Looper and
	 * superDismiss runs there.
	 */
	Handler handler = new BottomPopupHandler(this);
	/**
	 * Calls PopupWindow.dismiss directly; the override would restart the slide-out instead of
	 * closing.
	 */
	void superDismiss() {
		super.dismiss();
	}
}
