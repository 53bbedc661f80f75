/*
 * Fills UpdateAddressActivity from a fetched single address. It keeps the whole record in
 * detailedAddress and copies the area id and name into the fields that saving and the area picker
 * share. It then shows name, phone, area and street text in the form.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.result.OneAddressResult;
import com.zg.cyd.seller.http.callback.ResultCallback;

class LoadAddressCallback extends ResultCallback<OneAddressResult> {

    final UpdateAddressActivity activity;

    LoadAddressCallback(UpdateAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OneAddressResult response) {
        activity.detailedAddress = response.getData();
        activity.areaId = activity.detailedAddress.getArea_id();
        activity.areaName = activity.detailedAddress.getArea_info();
        activity.trueNameEdit.setText(activity.detailedAddress.getTrue_name());
        activity.mobilePhoneEdit.setText(activity.detailedAddress.getMob_phone());
        activity.areaIdText.setText(activity.areaName);

        activity.addressEdit.setText(activity.detailedAddress.getAddress());
    }
}
