/*
 * Handles a tap on an address row. When the screen is not in select mode, it opens the edit screen
 * for that address id. In select mode, it sends the chosen Address as event 7 and closes the list
 * screen.
 */
package com.zg.cyd.seller.activity.address;

import android.view.View;

import com.zg.cyd.seller.bean.bean.Address;
import com.zg.cyd.seller.event.EventSender;

class AddressItemClickListener implements View.OnClickListener {

    final AddressAdapter adapter;
    final Address address;

    AddressItemClickListener(AddressAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        int id = address.getAddress_id();
        if (!adapter.activity.isSelect) {
            UpdateAddressActivity_.builder(adapter.activity)
                    .setAddressId(id)
                    .start();
        } else {
            EventSender.getInstance()
                    .send(7, address);
            // No activity result is set here, so the address reaches the caller only through the
            // event.
            adapter.activity.finish();
        }
    }
}
