/*
 * Handles a tap on a row's model3 text in the parts list. It dims the activity window, fills the
 * shared model3 popup adapter with that row's getUseable_car list and shows the popup centred over
 * the window. PopupDismissListener undoes the dimming when the popup closes.
 */
package com.zg.cyd.seller.activity.main;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zg.cyd.seller.bean.bean.PlatformStorage;

class ItemPopupClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    ItemPopupClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.popupWindow != null) {
            // 背景变暗
            Window window = adapter.activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 0.4f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);

            // The list is set before showAtLocation so the popup opens with the tapped row's
            // names. The position is the one captured when PlatformStorageAdapter bound this row.
            adapter.activity.model3Adapter.setModels(((PlatformStorage) adapter.activity.storages.get(position)).getUseable_car());
            adapter.activity.popupWindow.showAtLocation(adapter.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
