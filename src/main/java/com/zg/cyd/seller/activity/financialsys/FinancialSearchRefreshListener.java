/*
 * Connects RecyclerLayoutBase's load hooks to FinancialSearchActivity by calling its static
 * access$2600 with a boolean flag.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

/**
 * Maps loadData to loadRecords(true) and loadMoreData to loadRecords(false).
 */
class FinancialSearchRefreshListener  extends RecyclerLayoutBase{

	final FinancialSearchActivity activity;

	/**
	 * hostActivity and layoutId are used only by the RecyclerLayoutBase constructor; activity
	 * receives both load calls.
	 */
	FinancialSearchRefreshListener(FinancialSearchActivity activity, Activity hostActivity, int layoutId) {
		super(hostActivity, layoutId);

		this.activity = activity;
	}

	@Override
	public void loadData() {
		FinancialSearchActivity.access$2600(activity, true);
	}

	@Override
	public void loadMoreData() {
		FinancialSearchActivity.access$2600(activity, false);
	}
}
