/*
 * Negative button of the not-authenticated dialog; clicking it only dismisses the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

class NotAuthenticatedCancelListener implements DialogInterface.OnClickListener {
    final AuthChecker owner;

    NotAuthenticatedCancelListener(AuthChecker authChecker) {
        owner = authChecker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
