/*
 * Undoes the dimming shown with a popup. When the popup is dismissed, it sets the activity
 * window's alpha back to 1 and clears FLAG_DIM_BEHIND.
 */
package com.zg.cyd.seller.activity.part;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

@SuppressWarnings("unchecked")
class PopupRestoreAlphaListener implements PopupWindow.OnDismissListener {

    final PlatformStorageActivity activity;

    PopupRestoreAlphaListener(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.alpha = 1f;

        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Setting lp alone does not change the window; setAttributes has to apply it.
        window.setAttributes(lp);
    }

}
