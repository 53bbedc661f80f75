/*
 * Handles the version-check response. Update types "1" and "99" open the update dialog; any other
 * value counts as already current and shows a toast only when notifyIfLatest is set.
 */
package com.zg.cyd.seller.area;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.UpdateData;
import com.zg.cyd.seller.bean.result.UpdateResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

/**
 * 版本检查回调
 */
class UpdateCheckCallback extends ResultCallback<UpdateResult> {

    final UpdateManager updateManager;
    final BaseActivity activity;
    final boolean notifyIfLatest; // 已是最新版本是否提示

    UpdateCheckCallback(UpdateManager updateManager, BaseActivity activity, boolean notifyIfLatest) {
        this.updateManager = updateManager;
        this.activity = activity;
        this.notifyIfLatest = notifyIfLatest;
    }

    @Override
    public void onSuccess(UpdateResult result) {
        UpdateData data = result.getData();
        String type = data.getIs_updata();
        // Comparing from the literal side means a null type does not throw; it simply falls to the
        // else branch.
        if ("1".equals(type) || "99".equals(type)) {
            updateManager.showUpdateDialog(activity, data);
        } else if (notifyIfLatest) {
            ToastUtils.showToast("已是最新版本");
        }
    }

}
