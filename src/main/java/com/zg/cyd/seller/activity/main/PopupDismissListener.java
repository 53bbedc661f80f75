/*
 * Restores the activity window after the model3 popup closes, whether from its ok view or from a
 * touch outside. It undoes the dimming applied by ItemPopupClickListener by setting alpha back to
 * 1 and clearing the dim flag.
 */
package com.zg.cyd.seller.activity.main;

import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final VinPartListActivity activity;

    PopupDismissListener(VinPartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }
}
