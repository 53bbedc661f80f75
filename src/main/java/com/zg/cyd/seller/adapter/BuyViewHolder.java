/*
 * Plain holder for one buy row's views. BuyAdapter.getView fills its fields once and keeps the
 * holder as the row's tag for reuse.
 */
package com.zg.cyd.seller.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class BuyViewHolder {

    final BuyAdapter adapter;
    LinearLayout rootLayout;
    SimpleDraweeView imageView;
    TextView titleView;
    TextView areaView;
    TextView brandView;
    TextView numberView;
    TextView deadlineView;

    BuyViewHolder(BuyAdapter adapter) {
        this.adapter = adapter;
    }
}
