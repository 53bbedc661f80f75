/*
 * Forwards each tap on the bound view to the update activity's submit method, keeping only that
 * activity reference.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class UserStorageUpdateClickListener implements View.OnClickListener {

    final UserStorageUpdateActivity_ activity;

    UserStorageUpdateClickListener(UserStorageUpdateActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }

}
