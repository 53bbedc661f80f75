/*
 * Caches one brand row's views so BrandListAdapter can rebind a recycled row without looking them
 * up again.
 */
package com.zg.cyd.seller.activity.auth;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class BrandViewHolder {
    
    final BrandListAdapter adapter;

    TextView itemLetter;
    LinearLayout root;
    TextView name;
    ImageView check;

    BrandViewHolder(BrandListAdapter adapter) {
        this.adapter = adapter;
    }
}
