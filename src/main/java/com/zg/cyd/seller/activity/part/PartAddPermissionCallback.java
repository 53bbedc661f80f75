/*
 * Handles the reply to a permission check made from the part management screen. It opens the
 * platform storage add screen when existbool is "1", and otherwise shows an
 * insufficient-permission toast.
 */
package com.zg.cyd.seller.activity.part;

import com.zg.cyd.seller.bean.result.SpecialSellerResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class PartAddPermissionCallback extends ResultCallback<SpecialSellerResult> {

    final PartManageActivity activity;

    PartAddPermissionCallback(PartManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SpecialSellerResult result) {
        // Comparing from the literal side sends a null existbool to the toast branch instead of
        // throwing.
        if ("1".equals(result.getExistbool())) {
            PlatformStorageAddActivity_.builder(activity).start();
        } else {
            ToastUtils.showToast("您的权限不足");
        }
    }

}
