/*
 * Positive button of the not-authenticated dialog: it opens AuthWriteActivity_ from the owning
 * AuthChecker's context, then dismisses the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

import com.zg.cyd.seller.activity.auth.AuthWriteActivity_;

class AuthWriteClickListener implements DialogInterface.OnClickListener {
    final AuthChecker owner;

    AuthWriteClickListener(AuthChecker authChecker) {
        owner = authChecker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AuthWriteActivity_.builder(owner.context).start();
        dialogInterface.dismiss();
    }
}
