/*
 * Click handler that only asks UpdateAddressActivity_ to show its area picker and holds no other
 * state.
 */
package com.zg.cyd.seller.activity.address;

import android.view.View;

class UpdateAddressClickListener implements View.OnClickListener {

    final UpdateAddressActivity_ activity;

    UpdateAddressClickListener(UpdateAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showAreaPicker();
    }
}
