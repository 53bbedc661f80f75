/*
 * Dialog button handler that only closes the dialog it is attached to; the activity it holds is
 * left untouched, whichever button is pressed.
 */
package com.zg.cyd.seller.activity.part;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final UserStorageActivity activity;

    CancelDialogClickListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
