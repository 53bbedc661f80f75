/*
 * Closes the filter popup when its footer area is tapped, without reporting any choice.
 */
package com.zg.cyd.seller.area;

import android.view.View;

class FilterFooterClickListener implements View.OnClickListener {
    final AreaSelector outer;

    FilterFooterClickListener(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.filterPopup.dismiss();
    }
}
