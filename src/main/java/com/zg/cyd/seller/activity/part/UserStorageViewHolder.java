/*
 * Caches the twelve widgets of one user storage row. UserStorageAdapter finds them once when the
 * row is inflated and reads them back from the view tag on every later bind, so rebinding a
 * recycled row needs no lookups.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
class UserStorageViewHolder {

    LinearLayout upLayout;
    TextView partNameView;
    ImageView controller;
    LinearLayout downLayout;
    TextView remarkView;
    TextView numberView;
    TextView model3View;
    TextView originalPriceView;
    TextView marketPriceView;
    TextView buyingPriceView;
    FrameLayout deleteButton;
    FrameLayout updateButton;

    final UserStorageAdapter adapter;

    UserStorageViewHolder(UserStorageAdapter adapter) {
        this.adapter = adapter;
    }

}
