/*
 * Negative-button handler for VipAuthChecker's supplier verification dialog; it only dismisses the
 * dialog without touching the stored checker.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

class SupplierAuthCancelListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    SupplierAuthCancelListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
