/*
 * Starts UserStorageAddActivity_ for a row's part, passing its part code and row position, or
 * shows a toast when the part has no code.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

import com.zg.cyd.seller.activity.part.UserStorageAddActivity_;
import com.zg.cyd.seller.bean.bean.PlatformStorage;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

class StorageAddClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    StorageAddClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String code = ((PlatformStorage) adapter.activity.storages.get(position)).getParts_code();
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showToast("暂无配件编码，无法入库");
        } else {
            // Request code 1 and the position are what VinPartListActivity.onActivityResult
            // expects in order to mark this row with store_exit "1".
            UserStorageAddActivity_.builder(adapter.activity)
                    .setPartsNumber(code).setPosition(position).startForResult(1);
        }
    }
}
