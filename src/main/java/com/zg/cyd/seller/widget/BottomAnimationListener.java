/*
 * Animation callback whose only action, when the animation ends, is sending empty message 0 to the
 * popup's handler, which BottomPopupHandler turns into the real dismissal.
 */
package com.zg.cyd.seller.widget;

import android.view.animation.Animation;

class BottomAnimationListener implements Animation.AnimationListener {
	final BottomPopupWindow popup;

	BottomAnimationListener(BottomPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		popup.handler.sendEmptyMessage(0);
	}
}
