/*
 * Forwards each tap on the bound view to the activity's platform_storage method and keeps no state
 * beyond the activity reference.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class PartManageThirdClickListener implements View.OnClickListener {

    final PartManageActivity_ activity;

    PartManageThirdClickListener(PartManageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.platform_storage();
    }

}
