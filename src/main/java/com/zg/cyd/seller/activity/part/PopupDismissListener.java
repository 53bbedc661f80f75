/*
 * Restores the activity window when its popup closes by setting alpha back to fully opaque and
 * clearing the dim-behind flag.
 */
package com.zg.cyd.seller.activity.part;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final UserStorageActivity activity;

    PopupDismissListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Changes to the attributes object take effect only once it is written back to the window.
        window.setAttributes(params);
    }
}
