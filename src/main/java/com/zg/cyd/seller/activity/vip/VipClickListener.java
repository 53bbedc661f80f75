/*
 * Forwards each click on the pay view to onPayClicked of the activity given at construction.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class VipClickListener implements View.OnClickListener {

    private final VipActivity_ activity;

    VipClickListener ( VipActivity_ activity ) {
        this.activity = activity;
    }

    public void onClick( View view ) {
        activity.onPayClicked();
    }

}
