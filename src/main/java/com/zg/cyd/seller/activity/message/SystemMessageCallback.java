/*
 * Receives one page of system messages, stores it on the activity and calls refreshList. It
 * reports success or failure to the list controller with the request's refresh flag.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.SystemMessageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SystemMessageCallback extends ResultCallback<SystemMessageResult>{

    boolean isRefresh;
    SystemMessageActivity activity;

    SystemMessageCallback(SystemMessageActivity systemMessageActivity, boolean isRefresh) {
        this.activity = systemMessageActivity;
        this.isRefresh = isRefresh;
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        // Failures are reported to the controller as unsuccessful for the same refresh flag.
        activity.listController.handleResult(isRefresh, false);
    }

    @Override
    public void onSuccess(SystemMessageResult result) {
        if (result != null) {
            // messages must be set before refreshList, which reads it. The total is parsed from a
            // string and passed first, and isRefresh becomes refreshList's add flag, so a refresh
            // replaces the rows.
            activity.messages = result.getData();
            activity.listController.handleResult(isRefresh, true);
            activity.refreshList(Integer.parseInt(result.getTotal_count()), isRefresh);
        } else {
            activity.listController.handleResult(isRefresh, false);
        }
    }
}
