/*
 * Shows the usable cars of one user storage row in the activity's popup. It dims the activity
 * window to 0.4 alpha, loads that row's useable_car list into popupAdapter, and centres the popup
 * over the decor view.
 */
package com.zg.cyd.seller.activity.part;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("unchecked")
class ShowCarPopupListener implements View.OnClickListener {

    final UserStorageAdapter adapter;
    final int position;

    ShowCarPopupListener(UserStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Window window = adapter.activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.alpha = 0.4f;

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);

        // The models are loaded before showAtLocation, so the popup opens with this row's list
        // rather than the previously shown one.
        adapter.activity.popupAdapter.setModels(adapter.activity.storageList.get(position).getUseable_car());
        adapter.activity.popupWindow.showAtLocation(adapter.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

}
