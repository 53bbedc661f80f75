/*
 * Follows the offer submission request and keeps the loading dialog up while it runs. On success,
 * it shows the server's message, sends event 16, and closes the editing screen.
 */
package com.zg.cyd.seller.activity.buy;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class SubmitOfferCallback extends ResultCallback<Result> {
    final EditOfferActivity activity;

    SubmitOfferCallback(EditOfferActivity activity) {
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
        // UploadImageCallback may have left the dialog showing before submitOffer, so it is shown
        // only when not already visible.
        if (!activity.loadingDialog.isShowing()) activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast(response.getMessage());
        EventSender.getInstance().send(16, null);
        activity.finish();
    }
}
