/*
 * First click handler of the update dialog's execute button: it starts the APK download from the
 * URL in the update data. After that, ApkDownloadCallback swaps in a different listener.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.view.View;

import com.zg.cyd.seller.bean.bean.UpdateData;

class UpdateButtonClickListener implements View.OnClickListener {
    final UpdateManager updateManager;
    final Activity activity;
    final UpdateData updateData;

    UpdateButtonClickListener(UpdateManager updateManager, Activity activity, UpdateData updateData) {
        this.updateManager = updateManager;
        this.activity = activity;
        this.updateData = updateData;
    }

    @Override
    public void onClick(View v) {
        updateManager.downloadApk(activity, updateData.getUrl());
    }
}
