/*
 * Binds each brand row of the brand list: an initial-letter header, a logo loaded from a URI, and
 * the brand name, with click and scroll listeners that point back to the owning BrandMainFragment.
 * Whether a row shows its header depends on the fragment's brands list. That list must therefore
 * hold the same entries, in the same order, as this adapter's items.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.bean.bean.BrandDetail;

import java.util.List;

class BrandAdapter extends BaseRecyclerAdapter<BrandDetail> {

    final BrandMainFragment fragment;

    BrandAdapter(BrandMainFragment fragment, Context context, List<BrandDetail> items, int layoutResId) {
        super(context, items, layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewHolder holder, BrandDetail item, int position) {
        TextView tv = (TextView) holder.findView(R.id.tv_item_letter);
        // Reads the initial from fragment.brands, not from item. An empty initial string would
        // throw here. Example: initials "A", "a", "B" show headers at positions 0 and 2 only,
        // because position 1 upper-cases to 'A', whose first match is 0.
        int ini = fragment.brands.get(position).getCar_brand_initial().toUpperCase().charAt(0);
        int _position = fragment.findPositionByInitial(fragment.brands, ini);
        // Only the first brand of each initial shows the letter header
        if (_position == position) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getCar_brand_initial());
        } else {
            tv.setVisibility(View.GONE);
        }
        SimpleDraweeView imgView = (SimpleDraweeView) holder.findView(R.id.iv_item_image);
        Uri uri = Uri.parse(item.getCar_brand_pic());
        imgView.setImageURI(uri);
        ((TextView) holder.findView(R.id.tv_item_name)).setText(item.getCar_brand_name());
        holder.findView(R.id.ll_need_search_item).setOnClickListener(new BrandItemClickListener(this, position));
        fragment.recyclerView.setOnScrollListener(new BrandScrollListener(this));
    }
}
