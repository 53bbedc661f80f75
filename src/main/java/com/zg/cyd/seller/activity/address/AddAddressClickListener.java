/*
 * Opens the area picker on AddAddressActivity_ when the area row is clicked; the choice comes back
 * through AddAddressAreaListener.
 */
package com.zg.cyd.seller.activity.address;

import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final AddAddressActivity_ activity;

    AddAddressClickListener(AddAddressActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.showAreaPicker();
    }
}
