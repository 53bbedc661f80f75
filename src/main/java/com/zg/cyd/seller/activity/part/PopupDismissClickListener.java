/*
 * Closes the platform storage activity's popupWindow when the bound view is tapped. Any dismiss
 * listener set on that window then runs.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class PopupDismissClickListener implements View.OnClickListener {

    final PlatformStorageActivity activity;

    PopupDismissClickListener(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }

}
