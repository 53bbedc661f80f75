/*
 * Applies a successful delete to the user storage screen. It removes the selected row, collapses
 * every remaining row and redraws. It then chooses the empty, query-empty or data display from the
 * server's my_count and the number of rows left.
 */
package com.zg.cyd.seller.activity.part;

import com.zg.cyd.seller.bean.result.UserStorageResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class UserStorageDeleteCallback extends ResultCallback<UserStorageResult> {

    final UserStorageActivity activity;

    UserStorageDeleteCallback(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserStorageResult result) {
        ToastUtils.showToast("删除成功");
        activity.storageList.remove(activity.selectedPosition);
        // The map is rebuilt because rows after the removed one move down one index, so old flags
        // would point at the wrong rows.
        activity.checkedMap.clear();
        for (int i = 0; i < activity.storageList.size(); i++) {
            activity.checkedMap.put(i, false);
        }
        activity.adapter.notifyDataSetChanged();

        int myCount = 0;

        // A my_count that fails to parse, including null, stays 0 and shows the empty state. A
        // value of "5" with no rows left gives the query-empty state.
        try {
            myCount = Integer.parseInt(result.getMy_count());
        } catch (Exception e) {
            // an unparsable count is treated as zero
        }

        if (myCount <= 0) {
            activity.showEmptyState();
        } else {
            if (activity.adapter.getCount() > 0) {
                activity.showDataState();
            } else {
                activity.showQueryEmptyState();
            }
        }
    }

}
