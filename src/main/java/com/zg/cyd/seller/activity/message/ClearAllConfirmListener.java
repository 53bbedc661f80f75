/*
 * Positive-button handler of the clear-all dialog; it starts the request that deletes every
 * message now held by the system message adapter.
 */
package com.zg.cyd.seller.activity.message;

import android.content.DialogInterface;

class ClearAllConfirmListener implements DialogInterface.OnClickListener {

    SystemMessageActivity activity;

    ClearAllConfirmListener(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.clearAllMessages();
    }
}
