package com.zg.cyd.seller.activity.part;

import android.view.View;

/**
 * Sends the click on to choosePart, so the logic stays in the activity.
 */
@SuppressWarnings("unchecked")
class UserStorageFirstClickListener implements View.OnClickListener {

    final UserStorageActivity_ activity;

    UserStorageFirstClickListener(UserStorageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.choosePart();
    }

}
