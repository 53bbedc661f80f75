/*
 * Sends each click on its view to FinancialRecordActivity_.btnClick, passing the clicked view.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

class FinancialRecordAltClickListener implements View.OnClickListener {

	final FinancialRecordActivity_ activity;

	FinancialRecordAltClickListener(FinancialRecordActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.btnClick(v);
	}
}
