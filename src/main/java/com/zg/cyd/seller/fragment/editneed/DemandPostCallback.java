package com.zg.cyd.seller.fragment.editneed;

import com.squareup.okhttp.am;
import com.zg.cyd.seller.bean.result.PostData;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

/**
 * This callback owns the submit dialog and tells the host when posting ends.
 */
class DemandPostCallback extends ResultCallback<PostData> {
    final RequireWriteFragment fragment;

    DemandPostCallback(RequireWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        if (fragment.submitDialog.isShowing()) {
            fragment.submitDialog.dismiss();
        }

        fragment.callback.onSubmitEnd();
    }

    @Override
    public void onBefore(am request) {
        super.onBefore(request);
        fragment.submitDialog.show();
    }

    @Override
    public void onError(am request, Exception e) {
        super.onError(request, e);
        if (fragment.submitDialog.isShowing()) {
            fragment.submitDialog.dismiss();
        }

        fragment.callback.onSubmitEnd();
    }

    @Override
    public void onSuccess(PostData response) {
        // Only result 1 counts as success. demandId is stored before the host callbacks run,
        // because onDemandCreated receives it.
        if (response.getResult() == 1) {
            fragment.demandId = response.getDemand_id();
            ToastUtils.showToast("已提交");
            fragment.callback.onSubmitSuccess();
            fragment.callback.afterSubmitSuccess();
            fragment.callback.onDemandCreated(fragment.demandId);
        }
    }
}
