/*
 * Click handler that passes any tap straight to submitSelection on AuthSelectBrandActivity_.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class SelectBrandClickListener implements View.OnClickListener {

    final AuthSelectBrandActivity_ activity;

    SelectBrandClickListener(AuthSelectBrandActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSelection();
    }
}
