/*
 * Holds the generated activity subclass and forwards each click without using the clicked view, so
 * one instance can serve several views.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;

/**
 * Forwards clicks to toggleLogisticsInput on the UpdatePriceActivity_ instance.
 */
class UpdatePriceCancelListener implements View.OnClickListener {
    final UpdatePriceActivity_ activity;

    UpdatePriceCancelListener(UpdatePriceActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
        activity.toggleLogisticsInput();
    }
}
