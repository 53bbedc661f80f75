/*
 * Handles the financial-center request. The activity's loading dialog is shown in onBefore and
 * dismissed in onAfter, and a successful response is stored on the activity before
 * showFinancialData is called.
 */
package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.FinancialCenterData;
import com.zg.cyd.seller.http.callback.ResultCallback;

class FinancialCenterCallback extends ResultCallback<FinancialCenterData> {

	final FinancialActivity activity;

	FinancialCenterCallback(FinancialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAfter() {
		super.onAfter();
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);

		activity.loadingDialog.show();
	}

	@Override
	public void onError(Request request, Exception e) {
		super.onError(request, e);
	}

	@Override
	public void onSuccess(FinancialCenterData data) {
		this.activity.data = data;
		// extraText takes the pending-settlement count from the response's inner data object.
		this.activity.extraText = data.getData().getPending_settlement_need_num();
		this.activity.showFinancialData();
	}
}
