/*
 * Holds the name text of one PlatformStorageModelAdapter row, so a recycled row is rebound without
 * another lookup.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.TextView;

@SuppressWarnings("unchecked")
class PlatformStorageModelViewHolder {

    TextView nameView;

    final PlatformStorageModelAdapter adapter;

    PlatformStorageModelViewHolder(PlatformStorageModelAdapter adapter) {
        this.adapter = adapter;
    }

}
