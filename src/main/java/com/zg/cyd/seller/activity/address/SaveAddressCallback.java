/*
 * After the edit form is saved, builds an updated Address from the typed name, phone and street
 * plus the activity's area name, id and stored record. It sends the result as event 8 and closes
 * the edit screen.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SaveAddressCallback extends ResultCallback<Result> {

    final UpdateAddressActivity activity;
    final String detailAddress;
    final String mobilePhone;
    final String trueName;

    SaveAddressCallback(UpdateAddressActivity activity, String detailAddress, String mobilePhone, String trueName) {
        this.activity = activity;
        this.detailAddress = detailAddress;
        this.mobilePhone = mobilePhone;
        this.trueName = trueName;
    }

    @Override
    public void onSuccess(Result response) {
        // Area name and street are joined with no separator, e.g. "Haidian" and "No. 5 Rd" give
        // "HaidianNo. 5 Rd". The default flag and landline come from detailedAddress, so
        // LoadAddressCallback must have filled it first.
        Address address = new Address(activity.areaName + detailAddress,
                activity.addressId,
                activity.detailedAddress.getIs_default(),
                mobilePhone,
                activity.detailedAddress.getTel_phone(),
                trueName);
        EventSender.getInstance().send(8, address);
        activity.finish();
    }
}
