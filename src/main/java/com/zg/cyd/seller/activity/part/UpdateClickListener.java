/*
 * Opens the update screen for one user storage row. It passes that row's storage object and index
 * and starts for a result with request code 3, which the calling activity matches when the result
 * returns.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class UpdateClickListener implements View.OnClickListener {

    final UserStorageAdapter adapter;
    final int position;

    UpdateClickListener(UserStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserStorageUpdateActivity_.builder(adapter.activity)
                .setUserStorage(adapter.activity.storageList.get(position))
                .setPosition(position)
                .startForResult(3);
    }

}
