/*
 * Click handler for one row of the model list that flips that row's entry in the activity's
 * checkedMap between true and false.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;

class ModelCheckClickListener implements View.OnClickListener {
    final PlatformModelAdapter adapter;
    final int position;

    ModelCheckClickListener(PlatformModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.checkedMap.get(position)) {
            adapter.activity.checkedMap.put(position, false);
        } else {
            adapter.activity.checkedMap.put(position, true);
        }
        // Redrawing the whole adapter makes getView read checkedMap again, so the row's tick icon
        // follows the new value.
        adapter.notifyDataSetChanged();
    }
}
