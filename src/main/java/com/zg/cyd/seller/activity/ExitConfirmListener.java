/*
 * Confirm button of MainActivity's exit dialog: onClick ignores the dialog and the button index
 * and calls BaseApp.exitApp.
 */
package com.zg.cyd.seller.activity;

import android.content.DialogInterface;

import com.zg.cyd.seller.app.BaseApp;

class ExitConfirmListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ExitConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BaseApp.exitApp();
    }
}
