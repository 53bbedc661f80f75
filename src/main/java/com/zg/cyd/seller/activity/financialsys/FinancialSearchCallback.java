/*
 * Takes a search response, stores its page of records on the activity, shows them with the total
 * count, and then reports success to the pager.
 */
package com.zg.cyd.seller.activity.financialsys;

import com.zg.cyd.seller.bean.result.RecordData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class FinancialSearchCallback extends ResultCallback<RecordData> {

	final FinancialSearchActivity activity;
	final boolean loadMore;

	FinancialSearchCallback(FinancialSearchActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onAfter() {
		super.onAfter();
	}

	@Override
	public void onSuccess(RecordData data) {
		activity.records = data.getData();
		int count = data.getTotal_count();//总条数
		// handleResult receives the same value as loadMore, e.g. a load-more response calls
		// handleResult(true, true) after showRecords.
		if (loadMore) {
			activity.showRecords(activity.records, count,loadMore);
			activity.pager.handleResult(true, true);
		}else {
			activity.showRecords(activity.records, count,loadMore);
			activity.pager.handleResult(false, true);
		}
	}
}
