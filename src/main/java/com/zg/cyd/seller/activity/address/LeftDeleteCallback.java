/*
 * Runs after a successful delete request: it removes the listener's address from the activity's
 * list, gives that same list back to the adapter and refreshes menu visibility. The list changes
 * only inside onSuccess.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.http.callback.ResultCallback;

class LeftDeleteCallback extends ResultCallback<Result> {

    final LeftDeleteListener listener;

    LeftDeleteCallback(LeftDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Result response) {
        listener.adapter.activity.addresses.remove(listener.address);
        listener.adapter.setItems(listener.adapter.activity.addresses);
        listener.adapter.activity.updateMenuVisibility();
    }
}
