/*
 * Caches one model row's name TextView so that recycled rows skip view lookups.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.TextView;

class Model2ViewHolder {

    final Model2SelectAdapter adapter;
    TextView nameView;

    Model2ViewHolder(Model2SelectAdapter adapter) {
        this.adapter = adapter;
    }

}
