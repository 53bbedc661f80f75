/*
 * Exit-button handler of the update dialog. Type "1" ends the whole process with System.exit, so
 * the user either updates or leaves the app. Type "99" just dismisses the non-cancelable dialog,
 * and other types do nothing.
 */
package com.zg.cyd.seller.area;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.zg.cyd.seller.bean.bean.UpdateData;

class UpdateExitClickListener implements View.OnClickListener {
    final UpdateManager updateManager;
    final UpdateData updateData;
    final AlertDialog dialog;

    UpdateExitClickListener(UpdateManager updateManager, UpdateData updateData, AlertDialog dialog) {
        this.updateManager = updateManager;
        this.updateData = updateData;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (updateData.getIs_updata().equals("1")) {
            System.exit(0);
        } else if (updateData.getIs_updata().equals("99")) {
            dialog.dismiss();
        }
    }
}
