/*
 * Positive-button handler for VipAuthChecker's membership and renewal dialog: starts VipActivity_
 * with the checker's context, then dismisses the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

import com.zg.cyd.seller.activity.vip.VipActivity_;

class VipOpenClickListener implements DialogInterface.OnClickListener {
    final VipAuthChecker helper;

    VipOpenClickListener(VipAuthChecker helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VipActivity_.intentBuilder(helper.context).start();
        dialog.dismiss();
    }
}
