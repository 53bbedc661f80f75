/*
 * Receives one page of push-order demands and hands it to the activity. It reports success or
 * failure to the list controller with the request's refresh flag.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class PushIndentCallback extends ResultCallback<DemandResult> {

    boolean isRefresh;

    PushIndentMessageActivity2 activity;

    PushIndentCallback(PushIndentMessageActivity2 activity, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        activity.listController.handleResult(isRefresh, false);
    }

    @Override
    public void onSuccess(DemandResult result) {
        if (result != null) {
            // When the total is 0, the server's message is shown as a toast, and the normal update
            // still follows.
            if (result.getTotal_count() == 0) {
                ToastUtils.showToast(result.getMessage());
            }
            // Unlike the message callbacks, the total is already an int here, and refreshList
            // takes the refresh flag first and the total second. demands is set before
            // refreshList, which reads it.
            activity.demands = result.getData();
            activity.listController.handleResult(isRefresh, true);
            activity.refreshList(isRefresh, result.getTotal_count());
        } else {
            activity.listController.handleResult(isRefresh, false);
        }
    }
}
