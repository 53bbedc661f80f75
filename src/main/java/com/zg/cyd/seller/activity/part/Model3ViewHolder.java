/*
 * Caches the clickable layout and name text of one Model3Adapter row, so a recycled row is rebound
 * without new lookups.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
class Model3ViewHolder {

    LinearLayout layout;
    TextView nameView;

    final Model3Adapter adapter;

    Model3ViewHolder(Model3Adapter adapter) {
        this.adapter = adapter;
    }

}
