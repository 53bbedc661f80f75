/*
 * Applies a successful single-message delete to the screen. It removes the row at the stored
 * index, then shows the delete-all item only while rows remain.
 */
package com.zg.cyd.seller.activity.message;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class DeleteMessageCallback extends ResultCallback<Result> {

    /**
     * Adapter index of the row, captured when the delete was requested and not re-read when the
     * reply arrives.
     */
    int position;
    SystemMessageActivity activity;

    DeleteMessageCallback(SystemMessageActivity systemMessageActivity, int pos) {
        this.activity = systemMessageActivity;
        this.position = pos;
    }

    @Override
    public void onSuccess(Result result) {
        ToastUtils.showToast("删除消息成功");
        activity.messageAdapter.removeItem(position);
        if (activity.messageAdapter.getItemCount() > 0) {
            activity.deleteAllMenuItem.setVisible(true);
        } else {
            activity.deleteAllMenuItem.setVisible(false);
        }
    }
}
