/*
 * Feeds buy requests to a list view as rows. getView inflates the row layout only when no recycled
 * view is passed in. It then finds each child once, stores them in a BuyViewHolder and saves that
 * holder as the view's tag. A reused view gets its holder back from the tag. On every bind the row
 * gets a new BuyClickListener for its item, all fields are cleared, and then they are filled from
 * the item. setBuys replaces the list and redraws.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;

import java.util.List;

public class BuyAdapter extends BaseAdapter {

    Context context;
    private List<SellerDetailsBuyDetails> buys;

    public BuyAdapter(Context context, List<SellerDetailsBuyDetails> buys) {
        this.context = context;
        this.buys = buys;
    }

    public void setBuys(List<SellerDetailsBuyDetails> buys) {
        this.buys = buys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // buys must be non-null, because neither the constructor nor setBuys checks it.
        return buys.size();
    }

    @Override
    public Object getItem(int position) {
        return buys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BuyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homepage_buy, null);

            holder = new BuyViewHolder(this);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.homepage_buy_root);
            holder.imageView = (SimpleDraweeView) convertView.findViewById(R.id.homepage_buy_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.homepage_buy_title);
            holder.areaView = (TextView) convertView.findViewById(R.id.homepage_buy_area);
            holder.brandView = (TextView) convertView.findViewById(R.id.homepage_buy_brand);
            holder.numberView = (TextView) convertView.findViewById(R.id.homepage_buy_number);
            holder.deadlineView = (TextView) convertView.findViewById(R.id.homepage_buy_deadline);
            // The tag lets the else branch get the holder back without calling findViewById again.
            convertView.setTag(holder);
        } else holder = (BuyViewHolder) convertView.getTag();
        final SellerDetailsBuyDetails detail = buys.get(position);
        // A new listener is made on each bind and holds this row's item, so a recycled row opens
        // the demand it now shows.
        holder.rootLayout.setOnClickListener(new BuyClickListener(this, detail));

        // Fields are cleared first, so a reused row never shows the previous item's data.
        holder.imageView.setImageURI(null);
        holder.titleView.setText(null);
        holder.areaView.setText(null);
        holder.brandView.setText(null);
        holder.numberView.setText(null);
        holder.deadlineView.setText(null);
        // Any exception is swallowed. Fields after the failing one stay empty.
        try {
            holder.imageView.setImageURI(Uri.parse(detail.getMember_avatar()));
            holder.titleView.setText(detail.getDemand_title());
            holder.areaView.setText(detail.getArea_province());
            // areaView, brandView and deadlineView are made visible only after their text is set.
            // If an earlier call throws, they keep whatever visibility the reused view had.
            holder.areaView.setVisibility(View.VISIBLE);
            holder.brandView.setText(detail.getCar_brand_name());
            holder.brandView.setVisibility(View.VISIBLE);
            holder.numberView.setText(detail.getDemand_quantity());
            holder.deadlineView.setText(detail.getEnd_time());
            holder.deadlineView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        return convertView;
    }


}
