/*
 * Forwards each click on the view it is set on to FinancialActivity_.onViewClicked, passing that
 * same view.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.view.View;

class FinancialActivityAltClickListener implements View.OnClickListener {

	final FinancialActivity_ activity;

	FinancialActivityAltClickListener(FinancialActivity_ activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.onViewClicked(v);
	}
}
