/*
 * Click handler that closes the activity's popup window, reading the popupWindow field at click
 * time, so that field must be set before any click.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final UserStorageActivity activity;

    DismissPopupClickListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
