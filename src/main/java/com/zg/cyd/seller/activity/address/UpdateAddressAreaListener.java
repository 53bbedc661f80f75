/*
 * Takes the area picker's chosen name and code, stores them as areaName and areaId on
 * UpdateAddressActivity and shows the name, so the next save uses them.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.area.StringPairCallback;

class UpdateAddressAreaListener implements StringPairCallback {

    final UpdateAddressActivity activity;

    UpdateAddressAreaListener(UpdateAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPair(String cityName, String cityCode) {
        activity.areaName = cityName;
        activity.areaId = cityCode;

        activity.areaIdText.setText(activity.areaName);
    }
}
