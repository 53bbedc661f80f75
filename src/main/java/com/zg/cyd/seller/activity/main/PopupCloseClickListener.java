/*
 * Closes the model3 popup from its ok view; the dismiss then runs PopupDismissListener, which
 * removes the dimming.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final VinPartListActivity activity;

    PopupCloseClickListener(VinPartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
