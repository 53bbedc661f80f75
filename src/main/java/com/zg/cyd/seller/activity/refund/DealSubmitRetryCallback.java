/*
 * Shows the activity's loading dialog while a resubmitted handling request runs and, on success,
 * posts refresh events, shows a toast and finishes the activity.
 */
package com.zg.cyd.seller.activity.refund;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderD;
import com.zg.cyd.seller.bean.flags.RefundRefreshEvent;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

import de.greenrobot.event.EventBus;

//重新提交处理回调
class DealSubmitRetryCallback extends ResultCallback<Result> {
    final RefundDealActivity activity;

    DealSubmitRetryCallback(RefundDealActivity activity) {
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
        // Paired with the dismiss in onAfter; both call super first so the base callback's own
        // handling still runs.
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(Result result) {
        //提交退款已处理, 需要重新加载数据
        EventBus.getDefault().post(new RefundRefreshEvent(true));
        // The events are posted before finish, so RefundProgressActivity, which reloads on
        // RefundRefreshEvent(true), refreshes while this screen closes.
        EventBus.getDefault().post(new BoolFlagHolderD(true));

        //提示并关闭当前页面
        ToastUtils.showToast("处理成功");
        activity.finish();
    }
}
