/*
 * On a successful add, builds a local Address from the typed values plus the id the server
 * returned. It broadcasts that Address as event 6, which ReceivingAddressActivity answers with a
 * list refresh, then closes the screen.
 */
package com.zg.cyd.seller.activity.address;

import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.bean.result.AddAddressResult;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.util.ToastUtils;

class AddAddressCallback extends ResultCallback<AddAddressResult> {
    final AddAddressActivity activity;

    final String address;
    final String mobilePhone;
    final String trueName;

    AddAddressCallback(AddAddressActivity activity, String address, String mobilePhone, String trueName) {
        this.activity = activity;
        this.address = address;
        this.mobilePhone = mobilePhone;
        this.trueName = trueName;
    }

    @Override
    public void onSuccess(AddAddressResult result) {
        ToastUtils.showToast("添加地址成功");

        // The first argument joins the area name and the typed detail with no separator. For
        // example, "Area A" and "No. 5 Road" give "Area ANo. 5 Road".
        Address localAddress = new Address(activity.areaName + address,
                result.getAddress_id(), 0, mobilePhone, "", trueName);
        EventSender.getInstance().send(6, localAddress);
        activity.finish();
    }
}
