/*
 * Starts stock-in for one row. A row with an empty parts code only gets a toast; otherwise the
 * user storage add screen opens.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.ToastUtils;

class StockInClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    StockInClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String partsCode = adapter.activity.storages.get(position).getParts_code();
        if (StringUtils.isEmpty(partsCode)) {
            ToastUtils.showToast("暂无配件编码，无法入库");
        } else {
            // The parts code and the row position travel as extras, and the result returns under
            // request code 3.
            UserStorageAddActivity_.builder(adapter.activity).setPartsNumber(partsCode).setPosition(position).startForResult(3);
        }
    }
}
