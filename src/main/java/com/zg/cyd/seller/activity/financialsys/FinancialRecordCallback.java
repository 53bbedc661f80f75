package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.am;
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
	public void onError(am request, Exception e) {
		super.onError(request, e);

		// The loadMore flag from construction tells finishLoad which load ended, and false marks
		// it as failed.
		activity.refreshLayout.finishLoad(loadMore, false);
	}

	@Override
	public void onSuccess(RecordData data) {
		// records holds only this response's page, and finishLoad runs before showRecords.
		activity.records = data.getData();
		int count = data.getTotal_count();
		activity.refreshLayout.finishLoad(loadMore, true);
		activity.showRecords(activity.records,count, loadMore);
	}
}
