/*
 * Holds a row's name label so recycled rows need no lookup.
 */
package com.zg.cyd.seller.activity.vin;

import android.widget.TextView;

class Model3ViewHolder {

    TextView nameView;

    final Model3Adapter adapter;

    Model3ViewHolder(Model3Adapter adapter) {
        this.adapter = adapter;
    }
}
