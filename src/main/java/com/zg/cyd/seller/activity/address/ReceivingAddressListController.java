/*
 * Adapts RecyclerLayoutBase to the address list by forwarding each load request to the activity's
 * loadAddressList. The activity is kept typed for that call, while the plain Activity goes to the
 * base.
 */
package com.zg.cyd.seller.activity.address;

import android.app.Activity;

import com.zg.cyd.seller.area.RecyclerLayoutBase;

class ReceivingAddressListController extends
        RecyclerLayoutBase {
    final ReceivingAddressActivity activity;

    ReceivingAddressListController(ReceivingAddressActivity activity,
                                   Activity activity2, int layoutId) {
        super(activity2, layoutId);
        this.activity = activity;
    }

    @Override
    public void loadData() {
        activity.loadAddressList();
    }

    @Override
    public void loadMoreData() {
    }
}
