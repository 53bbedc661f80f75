/*
 * Caches the key and value text views of one model detail row for reuse.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.TextView;

class ModelDetailsViewHolder {
    final ModelDetailsAdapter adapter;
    TextView keyView, valueView;

    ModelDetailsViewHolder(ModelDetailsAdapter adapter) {
        this.adapter = adapter;
    }
}
