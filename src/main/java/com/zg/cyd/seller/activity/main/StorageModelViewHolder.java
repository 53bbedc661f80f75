/*
 * Caches the single name view of one storage model row for reuse.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.TextView;

class StorageModelViewHolder {
    final StorageModelAdapter2 adapter;
    TextView nameView;

    StorageModelViewHolder(StorageModelAdapter2 adapter) {
        this.adapter = adapter;
    }
}
