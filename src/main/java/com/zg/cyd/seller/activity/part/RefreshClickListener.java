/*
 * Click handler that asks the user storage activity to load its stored parts again.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final UserStorageActivity activity;

    RefreshClickListener(UserStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadStorageParts();
    }
}
