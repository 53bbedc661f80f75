/*
 * Click handler that passes any tap straight to submitSelection on AuthSelectPartsActivity_.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

class SelectPartsClickListener implements View.OnClickListener {

    final AuthSelectPartsActivity_ activity;

    SelectPartsClickListener(AuthSelectPartsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitSelection();
    }
}
