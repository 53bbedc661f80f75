/*
 * Dismisses the clear-all confirmation dialog when its negative button is pressed, leaving the
 * system message list and the server data untouched.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    SystemMessageActivity activity;

    CancelDialogListener(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
