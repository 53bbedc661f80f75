/*
 * Closes the picker popup when cancel is pressed, then notifies the optional cancel callback.
 */
package com.zg.cyd.seller.area;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final AreaSelector outer;

    CancelClickListener(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.popup.dismiss();
        if (outer.cancelCallback != null) outer.cancelCallback.onAction();
    }
}
