/*
 * Binds each offer row with a seller label, a winning marker, and a click that opens the offer's
 * details.
 */
package com.zg.cyd.seller.fragment.buy;

import android.content.Context;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.adapter.ViewHolder;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Offer;

import java.util.List;

class OfferListAdapter extends BaseRecyclerAdapter<Offer> {

    final BuyOfferListFragment fragment;

    OfferListAdapter(BuyOfferListFragment fragment, Context context, List<Offer> items, int itemLayoutId) {
        super(context, items, itemLayoutId);

        this.fragment = fragment;
    }

    @Override
    public void bindItem(ViewHolder holder, Offer item, int position) {
        // The current user's own offer gets the fixed label 我的报价, and other offers show the seller
        // name with a suffix.
        if (UserPrefs.getUserId().equals(item.getSeller_id())) {
            holder.setText(R.id.offer_seller_name, "我的报价");
        } else {
            holder.setText(R.id.offer_seller_name, item.getSeller_name() + "的报价");
        }

        // The constant-first equals keeps a null is_select from throwing, and the explicit GONE
        // resets holders reused from a winning row.
        if ("1".equals(item.getIs_select())) {
            holder.findView(R.id.offer_win).setVisibility(View.VISIBLE);
        } else {
            holder.findView(R.id.offer_win).setVisibility(View.GONE);
        }

        holder.findView(R.id.offer_item).setOnClickListener(new OfferItemClickListener(this, item));
    }
}
