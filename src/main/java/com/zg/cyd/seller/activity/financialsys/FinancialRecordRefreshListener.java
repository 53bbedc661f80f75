package com.zg.cyd.seller.activity.financialsys;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

/**
 * Maps loadData to loadRecords(true) and showEnd to loadRecords(false).
 */
class FinancialRecordRefreshListener extends RecyclerLayoutBase {

	final FinancialRecordActivity activity;

	FinancialRecordRefreshListener(FinancialRecordActivity activity, Activity hostActivity, int layoutId) {
		super(hostActivity, layoutId);
		this.activity = activity;
	}
	
	@Override
	public void loadData() {
		activity.loadRecords(true);
	}

	@Override
	public void showEnd() {
		activity.loadRecords(false);
	}
}
