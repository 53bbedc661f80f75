/*
 * Negative-button handler for VipAuthChecker's buyer verification dialog; it only dismisses the
 * dialog and never reads the stored checker.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

class BuyerAuthCancelListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    BuyerAuthCancelListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
