/*
 * Adapts RecyclerLayoutBase's two load hooks to FinancialRecordActivity by calling its static
 * access$2500 with a boolean flag.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

/**
 * Maps loadData to loadRecords(true) and loadMoreData to loadRecords(false).
 */
class FinancialRecordRefreshListener extends RecyclerLayoutBase {

	final FinancialRecordActivity activity;

	/**
	 * hostActivity and layoutId go only to the RecyclerLayoutBase constructor; activity is the
	 * target of both hooks.
	 */
	FinancialRecordRefreshListener(FinancialRecordActivity activity, Activity hostActivity, int layoutId) {
		super(hostActivity, layoutId);
		this.activity = activity;
	}
	
	@Override
	public void loadData() {
		FinancialRecordActivity.access$2500(activity, true);
	}

	@Override
	public void loadMoreData() {
		FinancialRecordActivity.access$2500(activity, false);
	}
}
