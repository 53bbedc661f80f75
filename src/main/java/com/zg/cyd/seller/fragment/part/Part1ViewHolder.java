/*
 * Caches one part row's name TextView so recycled rows skip view lookups.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.TextView;

class Part1ViewHolder {

    final Part1Adapter adapter;
    TextView nameView;

    Part1ViewHolder(Part1Adapter adapter) {
        this.adapter = adapter;
    }

}
