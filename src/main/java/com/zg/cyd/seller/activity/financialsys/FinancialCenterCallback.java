package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.am;
import com.zg.cyd.seller.bean.result.FinancialCenterData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class FinancialCenterCallback extends ResultCallback<FinancialCenterData> {

	final FinancialActivity activity;

	FinancialCenterCallback(FinancialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart2() {
		super.onStart2();
		// Dismisses the loading dialog that onBefore showed.
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onBefore(am request) {
		super.onBefore(request);

		activity.loadingDialog.show();
	}

	@Override
	public void onError(am request, Exception e) {
		super.onError(request, e);
	}

	@Override
	public void onSuccess(FinancialCenterData data) {
		// data and extraText are both assigned before showFinancialData is called, so that call
		// sees this response.
		this.activity.data = data;
		this.activity.extraText = data.getData().getPending_settlement_need_num();
		this.activity.showFinancialData();
	}
}
