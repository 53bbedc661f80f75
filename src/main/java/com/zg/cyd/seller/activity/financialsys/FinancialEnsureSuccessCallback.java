/*
 * Handles the confirmation request. The activity's loading dialog is shown before the call and
 * dismissed in onAfter and again in onError. Every response toasts the server message.
 */
package com.zg.cyd.seller.activity.financialsys;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.flags.BoolFlagHolder2;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class FinancialEnsureSuccessCallback extends ResultCallback<Result> {

	final FinancialEnsureSuccessActivity activity;

	FinancialEnsureSuccessCallback(FinancialEnsureSuccessActivity activity) {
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
		activity.loadingDialog.dismiss();

	}

	@Override
	public void onSuccess(Result result) {

		ToastUtils.showToast(result.getMessage());
		// Only a result code of 1 posts BoolFlagHolder2(true) on the default EventBus and finishes
		// the activity; any other code leaves the screen open after the toast.
		if (result.getResult() == 1) {
			de.greenrobot.event.EventBus.getDefault().post(new BoolFlagHolder2(true));
			activity.finish();
		}
	}
}
