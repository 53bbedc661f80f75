/*
 * Calls the activity's loadData on each tap. Unlike the search action, it does not call
 * resetPaging first.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class PlatformStorageReloadClickListener implements View.OnClickListener {

    final PlatformStorageActivity activity;

    PlatformStorageReloadClickListener(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }

}
