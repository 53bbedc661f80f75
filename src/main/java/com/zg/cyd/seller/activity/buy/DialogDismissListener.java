/*
 * Click listener that closes the AlertDialog passed to its constructor whenever the view it is
 * attached to is clicked, whichever view that is.
 */
package com.zg.cyd.seller.activity.buy;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final android.support.v7.app.AlertDialog dialog;
    final SelectOfferActivity activity;

    DialogDismissListener(SelectOfferActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
