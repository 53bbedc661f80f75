/*
 * Callback for the platform storage submission that shows a success toast and closes the activity
 * once the server accepts it; errors keep the base ResultCallback handling.
 */
package com.zg.cyd.seller.activity.part;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class PlatformStorageSuccessCallback extends ResultCallback<Result> {
    final PlatformStorageAddActivity activity;

    PlatformStorageSuccessCallback(PlatformStorageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("添加成功，感谢您对易配平台的支持");
        activity.finish();
    }
}
