/*
 * Receives the refund-info request result for RefundProgressActivity. A failure runs the base
 * error handling and then switches the activity to its empty state. Success shows content and
 * hands the response data to showRefundProgress.
 */
package com.zg.cyd.seller.activity.refund;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.RefundInfoResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class RefundInfoCallback extends ResultCallback<RefundInfoResult> {

	final RefundProgressActivity activity;

	RefundInfoCallback(RefundProgressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Request request, Exception e) {
		super.onError(request, e);
		activity.showEmpty();
	}

	@Override
	public void onSuccess(RefundInfoResult response) {
		activity.showContent();
		activity.showRefundProgress(response.getData());
	}
}
