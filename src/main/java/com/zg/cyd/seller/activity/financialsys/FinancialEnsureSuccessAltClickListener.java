/*
 * Forwards each click on the view it is set on to FinancialEnsureSuccessActivity_.onViewClicked,
 * passing that same view along.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

class FinancialEnsureSuccessAltClickListener implements View.OnClickListener {

	final FinancialEnsureSuccessActivity_ activity;

	FinancialEnsureSuccessAltClickListener(FinancialEnsureSuccessActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onViewClicked(v);
	}
}
