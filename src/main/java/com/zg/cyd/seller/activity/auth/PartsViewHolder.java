/*
 * Holds one parts row's views so PartsListAdapter can rebind a recycled row without new lookups.
 */
package com.zg.cyd.seller.activity.auth;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class PartsViewHolder {
    
    final PartsListAdapter adapter;

    LinearLayout root;
    TextView name;
    ImageView check;

    PartsViewHolder(PartsListAdapter adapter) {
        this.adapter = adapter;
    }
}
