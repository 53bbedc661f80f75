/*
 * Passes every click on its view straight to FinancialActivity_.onViewClicked, with the clicked
 * view as argument.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

class FinancialActivityClickListener implements View.OnClickListener {

	final FinancialActivity_ activity;

	FinancialActivityClickListener(FinancialActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onViewClicked(v);
	}
}
