/*
 * Sends the delete request for one address when the right delete button is tapped. The id goes as
 * the string addressId parameter, and RightDeleteCallback, which holds this listener, updates the
 * list once the request succeeds.
 */
package com.zg.cyd.seller.activity.address;

import android.view.View;

import com.zg.cyd.seller.bean.bean.Address;

class RightDeleteListener implements View.OnClickListener {

    final AddressAdapter adapter;
    final Address address;

    RightDeleteListener(AddressAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.newRequest()
                .setUrl("http://api.shop.example/AppBV3/Seller/delAddress.html")
                .addParam("addressId", String.valueOf(address.getAddress_id()))
                .startUpload(new RightDeleteCallback(this));
    }
}
