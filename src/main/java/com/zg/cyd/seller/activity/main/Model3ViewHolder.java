/*
 * Holds a sub-model row's name view and its clickable container, filled once by
 * Model3SelectAdapter when the row is inflated.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.LinearLayout;
import android.widget.TextView;

class Model3ViewHolder {
    final Model3SelectAdapter adapter;
    TextView nameView;
    LinearLayout nameRootLayout;

    Model3ViewHolder(Model3SelectAdapter adapter) {
        this.adapter = adapter;
    }
}
