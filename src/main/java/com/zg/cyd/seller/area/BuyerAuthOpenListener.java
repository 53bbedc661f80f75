/*
 * Positive-button handler for VipAuthChecker's buyer verification dialog: starts
 * AuthWriteActivity_ with the checker's context, then dismisses the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;

class BuyerAuthOpenListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    BuyerAuthOpenListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AuthWriteActivity_.newBuilder(helper.context).start();
        dialog.dismiss();
    }
}
