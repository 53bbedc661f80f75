/*
 * Holds the name view of one reused province row in the filter.
 */
package com.zg.cyd.seller.area;

import android.widget.TextView;

class ProvinceViewHolder {
    final ProvinceAdapter adapter;
    ProvinceViewHolder(ProvinceAdapter adapter){
        this.adapter = adapter;
    }
    TextView nameView;
}
