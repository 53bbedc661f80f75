/*
 * Dialog button handler that only dismisses the dialog; MainActivity uses it for the cancel button
 * of its exit prompt.
 */
package com.zg.cyd.seller.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
