/*
 * After a successful add request, shows a success toast and returns RESULT_OK to the caller with
 * the activity's position under "position", then closes the add screen.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.content.Intent;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class UserStorageAddCallback extends ResultCallback<Result> {

    final UserStorageAddActivity activity;

    UserStorageAddCallback(UserStorageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("入库成功");

        Intent intent = new Intent();
        intent.putExtra("position", activity.position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
