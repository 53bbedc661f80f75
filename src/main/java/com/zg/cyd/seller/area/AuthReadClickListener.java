/*
 * Positive button of the review-pending dialog: it starts AuthReadActivity_ from the owning
 * AuthChecker's context, then dismisses the dialog.
 */
package com.zg.cyd.seller.area;

import android.content.DialogInterface;

import com.zg.cyd.seller.activity.auth.AuthReadActivity_;

class AuthReadClickListener implements DialogInterface.OnClickListener {
    final AuthChecker owner;

    AuthReadClickListener(AuthChecker authChecker) {
        owner = authChecker;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        AuthReadActivity_.intentBuilder(owner.context).start();
        dialogInterface.dismiss();
    }
}
