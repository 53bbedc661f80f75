/*
 * Caches the name TextView of one PartAdapter row between binds.
 */
package com.zg.cyd.seller.adapter;

import android.widget.TextView;

class PartViewHolder {
    final PartAdapter adapter;
    TextView nameView;

    PartViewHolder(PartAdapter adapter) {
        this.adapter = adapter;
    }
}
