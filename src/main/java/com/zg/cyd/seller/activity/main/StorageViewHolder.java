/*
 * Caches the views of one parts-list row so PlatformStorageAdapter can rebind a recycled row
 * without new lookups. upLayout is the part that is always shown; downLayout is the detail area
 * that checkedMap expands.
 */
package com.zg.cyd.seller.activity.main;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class StorageViewHolder {
    LinearLayout upLayout;
    TextView partNameView;
    ImageView arrowView;
    LinearLayout downLayout;
    TextView remarkView;
    TextView numberView;
    TextView model3View;
    TextView originalPriceView;
    TextView marketPriceView;
    FrameLayout addButton;
    TextView addContentView;
    final PlatformStorageAdapter adapter;

    StorageViewHolder(PlatformStorageAdapter adapter) {
        this.adapter = adapter;
    }
}
