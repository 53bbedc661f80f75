/*
 * Holds the name view of one reused row in the filter city column.
 */
package com.zg.cyd.seller.area;

import android.widget.TextView;

class FilterAreaViewHolder {
    final FilterAreaAdapter adapter;

    FilterAreaViewHolder(FilterAreaAdapter adapter) {
        this.adapter = adapter;
    }

    TextView nameView;
}
