/*
 * When the time-filter popup is dismissed, sets the activity's timeSelectText colour to text_black
 * and its timeArrow icon to xq_down.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

class FinancialRecordDismissListener implements PopupWindow.OnDismissListener {
	final FinancialRecordActivity activity;

	FinancialRecordDismissListener(FinancialRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.timeSelectText.setTextColor(activity.getResources().getColor(R.color.text_black));
		activity.timeArrow.setImageDrawable(activity.getResources().getDrawable(
				R.drawable.xq_down));
	}
}
