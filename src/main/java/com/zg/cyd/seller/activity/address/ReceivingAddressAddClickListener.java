/*
 * Handles the footer's add button. It leaves edit mode, resets the menu title to "Delete" and
 * opens AddAddressActivity_, whose success event 6 refreshes this list.
 */
package com.zg.cyd.seller.activity.address;

import android.view.View;

class ReceivingAddressAddClickListener implements View.OnClickListener {
    final ReceivingAddressActivity activity;

    ReceivingAddressAddClickListener(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.isEditing = false;
        activity.menuDelete.setTitle("删除");
        AddAddressActivity_.builder(activity).start();
    }
}
