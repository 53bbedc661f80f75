/*
 * Caches a brand row's child views. Model1SelectAdapter fills the fields once after inflating and
 * reads them on each bind.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class Model1ViewHolder {
    final Model1SelectAdapter adapter;
    TextView nameView, letterView;
    ImageView checkView;
    LinearLayout rootLayout;

    Model1ViewHolder(Model1SelectAdapter adapter) {
        this.adapter = adapter;
    }
}
