package com.zg.cyd.seller.activity.part;

import android.view.View;

/**
 * Sends the click on to openPlatformStorage, so the logic stays in the activity.
 */
@SuppressWarnings("unchecked")
class UserStorageThirdClickListener implements View.OnClickListener {

    final UserStorageActivity_ activity;

    UserStorageThirdClickListener(UserStorageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlatformStorage();
    }

}
