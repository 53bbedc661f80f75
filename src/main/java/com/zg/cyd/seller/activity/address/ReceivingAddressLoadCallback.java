/*
 * Applies the address-list response to ReceivingAddressActivity and tells its list controller that
 * the load has finished.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.result.AddressResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class ReceivingAddressLoadCallback extends ResultCallback<AddressResult> {
    final ReceivingAddressActivity activity;

    ReceivingAddressLoadCallback(ReceivingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.listController.handleResult(true, true);
    }

    @Override
    public void onSuccess(AddressResult result) {
        // Replacing the list reference is why a new adapter is built next. updateMenuVisibility
        // then shows or hides Delete for the new size, including a null list.
        activity.addresses = result.getData();
        activity.setupAdapter();
        activity.updateMenuVisibility();
    }
}
