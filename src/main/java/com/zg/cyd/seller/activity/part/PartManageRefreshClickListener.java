/*
 * Reloads the part management menu by calling the activity's loadMenu each time the bound view is
 * tapped.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class PartManageRefreshClickListener implements View.OnClickListener {

    final PartManageActivity_ activity;

    PartManageRefreshClickListener(PartManageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMenu();
    }

}
