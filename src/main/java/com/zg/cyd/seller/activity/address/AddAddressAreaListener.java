/*
 * Receives the picker's choice and stores it on AddAddressActivity. The first value is the area
 * name shown in areaIdText; the second is the area id sent to the server.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.area.StringPairCallback;

class AddAddressAreaListener implements StringPairCallback {
    final AddAddressActivity activity;

    AddAddressAreaListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPair(String first, String second) {
        activity.areaName = first;
        this.activity.areaId = second;
        activity.areaIdText.setText(activity.areaName);
    }
}
