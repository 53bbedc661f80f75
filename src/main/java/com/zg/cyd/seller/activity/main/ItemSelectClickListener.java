/*
 * Toggles the expanded state of one parts-list row, keeping at most one row expanded, then redraws
 * the list so PlatformStorageAdapter shows or hides each row's down layout.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;

class ItemSelectClickListener implements View.OnClickListener {
    final PlatformStorageAdapter adapter;
    final int position;

    ItemSelectClickListener(PlatformStorageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.checkedMap.get(position)) {
            adapter.activity.checkedMap.put(position, false);
        } else {
            // Collapses every row first. This relies on checkedMap having exactly the keys 0 to
            // size-1, as showResult fills it.
            for (int i = 0; i < adapter.activity.checkedMap.size(); i++) {
                adapter.activity.checkedMap.put(i, false);
            }
            adapter.activity.checkedMap.put(position, true);
        }
        adapter.notifyDataSetChanged();
    }
}
