/*
 * Passes every click on its view to FinancialEnsureSuccessActivity_.onViewClicked, with the
 * clicked view as the only argument.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

class FinancialEnsureSuccessClickListener implements View.OnClickListener {

	final FinancialEnsureSuccessActivity_ activity;

	FinancialEnsureSuccessClickListener(FinancialEnsureSuccessActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onViewClicked(v);
	}
}
