/*
 * Caches one Part2 row's name TextView so recycled rows skip view lookups.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.TextView;

class Part2ViewHolder {

    final Part2Adapter adapter;
    TextView nameView;

    Part2ViewHolder(Part2Adapter adapter) {
        this.adapter = adapter;
    }

}
