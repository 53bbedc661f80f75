/*
 * Positive-button handler of the need-order message dialog; confirming calls the activity's
 * deleteCurrentPage for the rows on screen.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class NeedIndentClearAllListener implements DialogInterface.OnClickListener {

    NeedIndentMessageActivity activity;

    NeedIndentClearAllListener(NeedIndentMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteCurrentPage();
    }
}
