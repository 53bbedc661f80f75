/*
 * Receives one page of need-order messages and passes it to the activity. It reports the outcome
 * to the list controller with the refresh flag the request was made with.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.NeedIndentMessageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class NeedIndentMessageCallback extends ResultCallback<NeedIndentMessageResult>{

    boolean isRefresh;
    NeedIndentMessageActivity activity;

    NeedIndentMessageCallback(NeedIndentMessageActivity needIndentMessageActivity, boolean isRefresh) {
        this.activity = needIndentMessageActivity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        // Errors are still reported to the controller, marked unsuccessful, for the same refresh
        // flag.
        activity.listController.handleResult(isRefresh, false);
    }

    @Override
    public void onSuccess(NeedIndentMessageResult result) {
        if (result != null) {
            // The page is stored on the activity before refreshList runs. refreshList here takes
            // the parsed total first and the refresh flag second.
            activity.messages = result.getData();
            activity.listController.handleResult(isRefresh, true);
            // The total arrives as a string, and Integer.parseInt throws NumberFormatException if
            // it is not a decimal integer.
            activity.refreshList(Integer.parseInt(result.getTotal_count()), isRefresh);
        } else {
            activity.listController.handleResult(isRefresh, false);
        }
    }
}
