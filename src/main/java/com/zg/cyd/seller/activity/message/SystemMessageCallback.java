package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.SystemMessageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SystemMessageCallback extends ResultCallback<SystemMessageResult>{

    boolean loadMore;
    SystemMessageActivity activity;

    SystemMessageCallback(SystemMessageActivity systemMessageActivity, boolean loadMore) {
        this.activity = systemMessageActivity;
        this.loadMore = loadMore;
    }


    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        activity.listController.handleResult(loadMore, false);
    }

    @Override
    public void onSuccess(SystemMessageResult result) {
        if (result != null) {
            activity.messages = result.getData();
            activity.listController.handleResult(loadMore, true);
            activity.refreshList(Integer.parseInt(result.getTotal_count()), loadMore);
        } else {
            activity.listController.handleResult(loadMore, false);
        }
    }
}
