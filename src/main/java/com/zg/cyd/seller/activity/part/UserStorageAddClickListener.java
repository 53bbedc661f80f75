/*
 * Forwards each tap on the bound view to the add activity's submit method.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class UserStorageAddClickListener implements View.OnClickListener {

    final UserStorageAddActivity_ activity;

    UserStorageAddClickListener(UserStorageAddActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
    }

}
