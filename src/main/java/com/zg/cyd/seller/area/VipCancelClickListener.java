/*
 * Negative-button handler for VipAuthChecker's membership dialog; it only dismisses the dialog and
 * leaves the stored checker unused.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

class VipCancelClickListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    VipCancelClickListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
