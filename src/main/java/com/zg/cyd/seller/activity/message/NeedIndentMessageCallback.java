package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.NeedIndentMessageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class NeedIndentMessageCallback extends ResultCallback<NeedIndentMessageResult>{

    boolean loadMore;
    NeedIndentMessageActivity activity;

    NeedIndentMessageCallback(NeedIndentMessageActivity needIndentMessageActivity, boolean loadMore) {
        this.activity = needIndentMessageActivity;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        activity.listController.handleResult(loadMore, false);
    }

    @Override
    public void onSuccess(NeedIndentMessageResult result) {
        if (result != null) {
            activity.messages = result.getData();
            activity.listController.handleResult(loadMore, true);
            activity.refreshList(Integer.parseInt(result.getTotal_count()), loadMore);
        } else {
            activity.listController.handleResult(loadMore, false);
        }
    }
}
