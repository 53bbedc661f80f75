/*
 * Back-key handler for LoadingDialog that reads the dialog's dismissable and finishActivity flags:
 * a non-dismissable dialog swallows every key, while back closes a showing dialog and may also
 * finish the host activity.
 */
package com.zg.cyd.seller.widget;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialog dialog;

    DialogKeyListener(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode,
                         KeyEvent event) {
        boolean result = false;

        if (dialog.dismissable == false) {
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            result = true;
            if (dialog.isShowing()) {
                dialog.dismiss();

                // Casting context fails when it is not an Activity; the catch drops that exception
                // after the dialog has already been dismissed.
                try {
                    if (dialog.finishActivity) {
                        ((Activity) dialog.context).finish();
                    }
                } catch (Exception e) {
                }
            }
        }

        return result;
    }
}
