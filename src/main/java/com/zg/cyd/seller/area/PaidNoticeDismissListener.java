/*
 * Button handler for the paid-notice dialog; it only dismisses the dialog and leaves the stored
 * checker unused.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

class PaidNoticeDismissListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    PaidNoticeDismissListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
