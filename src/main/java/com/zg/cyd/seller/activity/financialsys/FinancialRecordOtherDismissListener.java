/*
 * When the state-filter popup is dismissed, sets the activity's stateSelectText colour to
 * text_black and its stateArrow icon to xq_down.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.widget.PopupWindow;

import com.zg.cyd.seller.R;

class FinancialRecordOtherDismissListener implements PopupWindow.OnDismissListener {
	final FinancialRecordActivity activity;

	FinancialRecordOtherDismissListener(FinancialRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		activity.stateSelectText.setTextColor(activity.getResources().getColor(R.color.text_black));
		activity.stateArrow.setImageDrawable(activity.getResources().getDrawable(
				R.drawable.xq_down));
	}
}
