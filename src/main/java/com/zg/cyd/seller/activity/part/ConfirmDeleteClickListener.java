/*
 * Dialog button handler that asks the user storage activity to delete its stored parts, then
 * dismisses the dialog.
 */
package com.zg.cyd.seller.activity.part;

import android.content.DialogInterface;

class ConfirmDeleteClickListener implements DialogInterface.OnClickListener {
    final UserStorageActivity activity;

    ConfirmDeleteClickListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteStoreParts();
        dialog.dismiss();
    }
}
