/*
 * Expands or collapses rows of the user storage list by flipping flags in the activity's
 * checkedMap, then asks the adapter to redraw so the change shows.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

@SuppressWarnings("unchecked")
class ItemCheckListener implements View.OnClickListener {

    final UserStorageAdapter adapter;
    final int position;

    ItemCheckListener(UserStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.checkedMap.get(position)) {
            adapter.activity.checkedMap.put(position, false);
        } else {
            // Opening a row first clears indices 0 to size-1. With row 1 open, a tap on row 2
            // leaves only row 2 open.
            for (int i = 0; i < adapter.activity.checkedMap.size(); i++) {
                adapter.activity.checkedMap.put(i, false);
            }

            adapter.activity.checkedMap.put(position, true);
        }

        adapter.notifyDataSetChanged();
    }

}
