/*
 * Handles a pick in the shop-class popup. It copies the captured option's label into
 * shopClassifyText, marks the class as chosen, sets storeType to 1 and closes the popup.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;
import android.widget.TextView;

class AuthWriteOption1Listener implements View.OnClickListener {
    
    final AuthWriteActivity activity;
    
    final TextView view;

    AuthWriteOption1Listener(AuthWriteActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.shopClassifyText.setText(view.getText().toString());
        activity.shopClassChosen = true;
        activity.storeType = 1;
        activity.shopClassifyPopup.dismiss();
    }
}
