/*
 * Caches the letter, name and image views of one brand row, filled by BrandAdapter.getView.
 */
package com.zg.cyd.seller.adapter;

import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

class BrandViewHolder {
    final BrandAdapter adapter;
    TextView letterView;
    TextView nameView;
    SimpleDraweeView avatarView;

    BrandViewHolder(BrandAdapter adapter) {
        this.adapter = adapter;
    }
}
