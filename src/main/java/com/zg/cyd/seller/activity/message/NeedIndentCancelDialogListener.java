/*
 * Negative-button handler for the need-order message dialog; it only dismisses the dialog, without
 * touching the activity or its list.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class NeedIndentCancelDialogListener implements DialogInterface.OnClickListener {

    NeedIndentMessageActivity activity;

    NeedIndentCancelDialogListener(NeedIndentMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
