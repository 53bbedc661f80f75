/*
 * Positive-button handler of the close confirmation dialog. It posts a close request for the
 * activity's demandId, and CloseDemandCallback handles the response.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.DialogInterface;

class CloseDemandConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Kept so the callback can reach the activity through parent.activity.
     */
    final CloseDemandMenuListener parent;

    CloseDemandConfirmListener(CloseDemandMenuListener menuListener) {
        parent = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.newRequest().url("http://api.seller.example/AppBV3/Seller/closeDemand.html")
                .addParam("demandId", parent.activity.demandId)
                .execute(new CloseDemandCallback(this));
    }
}
