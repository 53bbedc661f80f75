/*
 * Holds the views of one brand tile. The constructor finds them once by id, so bindHolder can set
 * them without repeated lookups, and it also keeps the owning adapter. If an id is missing from
 * the inflated layout, its field is null.
 */
package com.zg.cyd.seller.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;

class BrandViewHolder2 extends RecyclerView.ViewHolder {

    final BrandAdapter2 adapter;
    LinearLayout rootLayout;
    SimpleDraweeView iconView;
    TextView nameView;

    public BrandViewHolder2(BrandAdapter2 adapter, View root) {
        super(root);

        this.adapter = adapter;
        rootLayout = (LinearLayout) root.findViewById(R.id.brand_root);
        iconView = (SimpleDraweeView) root.findViewById(R.id.brand_icon);
        nameView = (TextView) root.findViewById(R.id.brand_name);
    }

}
