package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.DemandResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class PushIndentCallback extends ResultCallback<DemandResult> {

    boolean loadMore;

    PushIndentMessageActivity2 activity;

    PushIndentCallback(PushIndentMessageActivity2 activity, boolean loadMore) {
        this.loadMore = loadMore;
        this.activity = activity;
    }

    @Override
    public void onError(com.squareup.okhttp.Request request, Exception ex) {
        super.onError(request, ex);
        activity.listController.handleResult(loadMore, false);
    }

    @Override
    public void onSuccess(DemandResult result) {
        if (result != null) {
            if (result.getTotal_count() == 0) {
                ToastUtils.showToast(result.getMessage());
                activity.demands = result.getData();
                activity.listController.handleResult(loadMore, true);
                activity.refreshList(loadMore, result.getTotal_count());
            } else {
                activity.demands = result.getData();
                activity.listController.handleResult(loadMore, true);
                activity.refreshList(loadMore, result.getTotal_count());
            }
        } else {
            activity.listController.handleResult(loadMore, false);
        }
    }
}
