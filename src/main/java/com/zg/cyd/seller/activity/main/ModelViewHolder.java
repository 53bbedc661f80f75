/*
 * Caches the name view of one StorageModelAdapter row so recycled rows skip the lookup.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.TextView;

class ModelViewHolder {
    TextView nameView;
    final StorageModelAdapter adapter;

    ModelViewHolder(StorageModelAdapter adapter) {
        this.adapter = adapter;
    }
}
