package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.RecordData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class FinancialRecordCallback extends ResultCallback<RecordData> {

	final FinancialRecordActivity activity;
	final boolean loadMore;

	FinancialRecordCallback(FinancialRecordActivity activity, boolean loadMore) {
		this.activity = activity;
		this.loadMore = loadMore;
	}

	@Override
	public void onError(Request request, Exception e) {
		super.onError(request, e);

		// The loadMore flag from construction tells handleResult which load ended, and false marks
		// it as failed.
		activity.pager.handleResult(loadMore, false);
	}

	@Override
	public void onSuccess(RecordData data) {
		// records holds only this response's page, and handleResult runs before showRecords.
		activity.records = data.getData();
		int count = data.getTotal_count();
		activity.pager.handleResult(loadMore, true);
		activity.showRecords(activity.records,count, loadMore);
	}
}
