/*
 * Forwards each tap on the bound view to the activity's user_storage method and keeps no state
 * beyond that reference.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class PartManageSecondClickListener implements View.OnClickListener {

    final PartManageActivity_ activity;

    PartManageSecondClickListener(PartManageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.user_storage();
    }

}
