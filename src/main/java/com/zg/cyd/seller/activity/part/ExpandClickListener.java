/*
 * A row header click collapses the item if it is expanded; otherwise it clears the expanded flag
 * at every index below the flags' size and expands this item. It then asks the adapter to redraw.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class ExpandClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    ExpandClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Collapse an expanded item; otherwise collapse all items and expand this one
        if (adapter.activity.checkedStates.get(position)) {
            adapter.activity.checkedStates.put(position, false);
        } else {
            for (int i = 0; i < adapter.activity.checkedStates.size(); i++) {
                adapter.activity.checkedStates.put(i, false);
            }
            adapter.activity.checkedStates.put(position, true);
        }
        // The redraw is needed because bindItem reads the flags to choose each row's visibility
        // and arrow icon.
        adapter.notifyDataSetChanged();
    }
}
