/*
 * After a successful update request, shows a success toast and returns RESULT_OK with the edited
 * userStorage under "update_data" and its list position under "position", then closes the update
 * screen.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Activity;
import android.content.Intent;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class UserStorageUpdateCallback extends ResultCallback<Result> {

    final UserStorageUpdateActivity activity;

    UserStorageUpdateCallback(UserStorageUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("修改成功");

        Intent intent = new Intent();
        intent.putExtra("update_data", activity.userStorage);
        intent.putExtra("position", activity.position);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }

}
