/*
 * Caches one list row's child views. They are looked up once at inflation and stored as the row's
 * tag, so binding a recycled row needs no findViewById calls.
 */
package com.zg.cyd.seller.activity.part;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
    final PlatformStorageAdapter adapter;
    FrameLayout addLayout;
    TextView addContent;
    TextView number;
    TextView marketPrice;
    TextView originalPrice;
    TextView model;
    TextView remark;
    ImageView controller;
    TextView partName;
    LinearLayout downLayout;
    LinearLayout upLayout;

    ViewHolder(PlatformStorageAdapter adapter) {
        this.adapter = adapter;
    }
}
