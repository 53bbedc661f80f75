/*
 * Dialog button handler that passes MoreActivity's hotline field to FileOpenUtils.callPhone; the
 * dialog and which button was pressed are ignored.
 */
package com.evlezo.activity.more;

import android.content.DialogInterface;

import com.zg.cyd.seller.util.FileOpenUtils;

/**
 * Confirm button of the complaint dialog: dials the activity's hotline.
 */
class CallConfirmListener implements DialogInterface.OnClickListener {

    final MoreActivity moreActivity;

    CallConfirmListener(MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FileOpenUtils.callPhone(moreActivity, moreActivity.hotline);
    }

}
