/*
 * Caches the three views of one model row so the adapter can rebind a recycled row without looking
 * them up again.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ModelViewHolder {
    LinearLayout checkLayout;
    TextView nameView;
    ImageView checkIcon;
    final PlatformModelAdapter adapter;

    ModelViewHolder(PlatformModelAdapter adapter) {
        this.adapter = adapter;
    }
}
