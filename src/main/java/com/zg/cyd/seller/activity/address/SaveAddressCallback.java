package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.result.Result;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;

class SaveAddressCallback extends ResultCallback<Result> {

    final UpdateAddressActivity activity;
    final String suffix;
    final String trueName;
    final String detailAddress;

    SaveAddressCallback(UpdateAddressActivity activity, String suffix, String trueName, String detailAddress) {
        this.activity = activity;
        this.suffix = suffix;
        this.trueName = trueName;
        this.detailAddress = detailAddress;
    }

    @Override
    public void onSuccess(Result response) {
        Address address = new Address(activity.areaName + suffix,
                activity.addressId,
                activity.detailedAddress.getIs_default(),
                trueName,
                activity.detailedAddress.getTel_phone(),
                detailAddress);
        EventSender.getInstance().send(8, address);
        activity.finish();
    }
}
