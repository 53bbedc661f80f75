/*
 * Binds one Demand's image URLs into square cells of the nested grid, each a third of the screen
 * width. Every cell gets a click handler that opens that demand.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.util.ScreenUtils;

import java.util.List;

class DemandImageAdapter extends BaseRecyclerAdapter<String> {
    final DemandAdapter demandAdapter;
    /**
     * Kept so that a tap on any image can read this demand's id.
     */
    final Demand demand;

    DemandImageAdapter(DemandAdapter demandAdapter, Context context, List<String> items, int layout, Demand demand) {
        super(context, items, layout);
        this.demandAdapter = demandAdapter;
        this.demand = demand;
    }

    @Override
    public void bindItem(ViewHolder holder, String item, int position) {
        SimpleDraweeView roundView = holder.findView(R.id.image);
        ViewGroup.LayoutParams params = roundView.getLayoutParams();
        // Integer division, so a 1080-pixel-wide screen gives 360-pixel cells and any remainder is
        // dropped.
        int pixel = ScreenUtils.getScreenWidth(getContext()) / 3;
        params.width = pixel;
        params.height = pixel;
        roundView.setImageURI(Uri.parse(item));
        roundView.setOnClickListener(new DemandImageClickListener(this));
    }
}
