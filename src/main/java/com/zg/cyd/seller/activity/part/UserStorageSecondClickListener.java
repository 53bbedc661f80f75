package com.zg.cyd.seller.activity.part;

import android.view.View;

/**
 * Sends the click on to chooseModel, so the logic stays in the activity.
 */
@SuppressWarnings("unchecked")
class UserStorageSecondClickListener implements View.OnClickListener {

    final UserStorageActivity_ activity;

    UserStorageSecondClickListener(UserStorageActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.chooseModel();
    }

}
