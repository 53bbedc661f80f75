/*
 * Row delete handler: keeps the row index it was built for and, on a tap, asks the owning activity
 * to show its delete dialog for that index.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class DeleteClickListener implements View.OnClickListener {

    final UserStorageAdapter adapter;
    final int position;

    DeleteClickListener(UserStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.showDeleteDialog(position);
    }

}
