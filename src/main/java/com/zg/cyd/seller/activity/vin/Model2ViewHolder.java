/*
 * Caches a row's name label so recycled rows skip the lookup.
 */
package com.zg.cyd.seller.activity.vin;

import android.widget.TextView;

class Model2ViewHolder {

    TextView nameView;

    final Model2Adapter adapter;

    Model2ViewHolder(Model2Adapter adapter) {
        this.adapter = adapter;
    }
}
