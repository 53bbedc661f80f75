package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

/**
 * Forwards every click on the view it is attached to to FinancialRecordActivity_.btnClick with
 * that view.
 */
class FinancialRecordClickListener implements View.OnClickListener {

	final FinancialRecordActivity_ activity;

	FinancialRecordClickListener(FinancialRecordActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.btnClick(v);
	}
}
