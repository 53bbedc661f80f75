/*
 * Handles the reply to the request that saves the VIP order and invoice record. A failure closes
 * the payment screen's loading dialog, and a success moves on to fetching the trade number with
 * the same pay type.
 */
package com.zg.cyd.seller.activity.vip;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class InvoiceRecordCallback extends ResultCallback<Result> {

	final VipPayActivity activity;
	final int requestCode;

	InvoiceRecordCallback(VipPayActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onError(Request request, Exception e) {
		super.onError(request, e);
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onSuccess(Result result) {
		activity.fetchOutTradeNo(requestCode);
	}
}
