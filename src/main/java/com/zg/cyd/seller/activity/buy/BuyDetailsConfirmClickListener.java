/*
 * Dialog button handler that hands the activity's phoneNumber to FileOpenUtils.open, whichever
 * button was pressed.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.DialogInterface;

import com.zg.cyd.seller.util.FileOpenUtils;

class BuyDetailsConfirmClickListener implements DialogInterface.OnClickListener {
    private final BuyDetailsActivity activity;

    BuyDetailsConfirmClickListener(BuyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // phoneNumber is read at click time, not when the listener is created.
        FileOpenUtils.open(activity, activity.phoneNumber);
    }
}
