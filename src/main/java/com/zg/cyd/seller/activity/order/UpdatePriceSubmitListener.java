/*
 * Ignores the clicked view and passes each click to trySubmit on the generated activity, so the
 * submit logic stays in the activity.
 */
package com.zg.cyd.seller.activity.order;

import android.view.View;

/**
 * Forwards clicks to trySubmit on the UpdatePriceActivity_ instance.
 */
class UpdatePriceSubmitListener implements View.OnClickListener {
    final UpdatePriceActivity_ activity;

    UpdatePriceSubmitListener(UpdatePriceActivity_ activity) {
        this.activity = activity;
    }

    @Override public void onClick(android.view.View view) {
        activity.trySubmit();
    }
}
