/*
 * Handles a successful clear-all request. It shows a toast, empties the system message adapter,
 * hides the delete-all menu item and asks the list controller to refresh.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class ClearAllCallback extends ResultCallback<Result> {

    SystemMessageActivity activity;

    ClearAllCallback(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("清空本页消息成功");
        // Rows are removed locally at once, before the refresh reply arrives, so the screen never
        // shows messages that were just deleted.
        activity.messageAdapter.clearItems();
        activity.deleteAllMenuItem.setVisible(false);
        activity.listController.refresh();
    }
}
