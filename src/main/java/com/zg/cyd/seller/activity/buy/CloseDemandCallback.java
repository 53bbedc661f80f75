/*
 * Follows the close-demand request. The activity's loading dialog is shown before the request and
 * dismissed after it. On success, the user sees a toast, event 13 is sent, and the screen
 * finishes.
 */
package com.zg.cyd.seller.activity.buy;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class CloseDemandCallback extends ResultCallback<Result> {
    /**
     * The activity is reached through parent.parent.activity: the confirm listener leads to the
     * menu listener, which holds the BuyDetailsActivity.
     */
    final CloseDemandConfirmListener parent;

    CloseDemandCallback(CloseDemandConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        ((BuyDetailsActivity) parent.parent.activity).loadingDialog.dismiss();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        ((BuyDetailsActivity) parent.parent.activity).loadingDialog.show();
    }

    @Override
    public void onSuccess(Result response) {
        ToastUtils.showToast("关闭成功");
        EventSender.getInstance().send(13, null);
        parent.parent.activity.finish();
    }
}
