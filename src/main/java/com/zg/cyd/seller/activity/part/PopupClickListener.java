/*
 * Shows the activity's model popup for one row. It dims the activity window, loads that row's
 * usable car models into the popup adapter and centres the popup over the window.
 */
package com.zg.cyd.seller.activity.part;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class PopupClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    PopupClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // If the popup window has not been created, the click does nothing.
        if (adapter.activity.popupWindow != null) {
            // Dim the activity behind the popup
            Window window = adapter.activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // An alpha of 0.4 together with the dim-behind flag darkens the screen behind the
            // popup while it is open.
            lp.alpha = 0.4f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);

            adapter.activity.popupAdapter.setModels(adapter.activity.storages.get(position).getUseable_car());
            adapter.activity.popupWindow.showAtLocation(adapter.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
}
