/*
 * When the popup closes, restores the activity window to full opacity and clears the dim-behind
 * flag, so the screen is no longer dimmed.
 */
package com.zg.cyd.seller.activity.main;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PartsCodePopupDismissListener implements PopupWindow.OnDismissListener {
    final PartsCodeQueryActivity activity;

    PartsCodePopupDismissListener(PartsCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Writing the params back is needed because changing the params object alone does not
        // update the window.
        window.setAttributes(params);

    }
}
