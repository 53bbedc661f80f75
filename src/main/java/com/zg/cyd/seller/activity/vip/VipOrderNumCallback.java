/*
 * First step of the VIP payment chain. It shows the loading dialog when the order-number request
 * starts and closes the dialog on failure. On success it stores the order on the activity and
 * saves the invoice record with the same pay type.
 */
package com.zg.cyd.seller.activity.vip;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.VipOrderNumResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class VipOrderNumCallback extends ResultCallback<VipOrderNumResult> {

	final VipPayActivity activity;
	final int requestCode;

	VipOrderNumCallback(VipPayActivity activity, int requestCode) {
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		activity.loadingDialog.show();
		activity.loadingDialog.setMessage("支付中");
	}

	@Override
	public void onError(Request request, Exception e) {
		super.onError(request, e);
		activity.loadingDialog.dismiss();
	}

	@Override
	public void onSuccess(VipOrderNumResult result) {
		activity.orderNum = result.getData();
		activity.saveVipRecord(requestCode);
	}
}
