/*
 * Handles the price update request for UpdatePriceActivity. It shows the loading dialog before the
 * request and dismisses it after. On success it shows the server message, returns RESULT_OK with
 * "is_refresh" set to true, and finishes.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Activity;
import android.content.Intent;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class UpdatePriceCallback extends ResultCallback<Result> {
    final UpdatePriceActivity activity;

    UpdatePriceCallback(UpdatePriceActivity activity) {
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
        // The isShowing check keeps the dialog from being shown again when it is already up.
        if (!activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast(result.getMessage());
        Intent intent = new Intent();
        // The result goes to whoever started this screen for a result, such as
        // UpdatePriceClickListener with request code 1.
        intent.putExtra("is_refresh", true);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
