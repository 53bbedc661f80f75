/*
 * Sizes the bottom connector lines of steps one to four from their measured heights, then reveals
 * the activity's scroll content. The lengths are correct only when this runs after those views
 * have been laid out.
 */
package com.zg.cyd.seller.activity.refund;

import android.view.View;

class RefundProgressLayoutRunnable implements Runnable {

	final RefundProgressActivity activity;

	final RefundStepOneView step1View;
	final RefundProgress2View step2View;
	final RefundProgress3View step3View;
	final RefundProgress4View step4View;

	RefundProgressLayoutRunnable(RefundProgressActivity activity, RefundStepOneView step1View, RefundProgress2View step2View, RefundProgress3View step3View, RefundProgress4View step4View) {
		this.activity = activity;
		this.step1View = step1View;
		this.step2View = step2View;
		this.step3View = step3View;
		this.step4View = step4View;
	}

	@Override
	public void run() {
		step1View.adjustBottomLine();
		step2View.resizeBottomLine();
		step3View.resizeBottomLine();
		step4View.resizeBottomLine();
		activity.scrollContent.setVisibility(View.VISIBLE);
	}
}
