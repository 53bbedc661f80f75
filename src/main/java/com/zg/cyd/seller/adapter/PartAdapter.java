/*
 * ListView adapter that shows each PartDetail's parts name in the single-text row layout. Recycled
 * rows are reused through a PartViewHolder kept in the view tag. A null list gives zero rows.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.PartDetail;

import java.util.ArrayList;

public class PartAdapter extends BaseAdapter {
    Context context;
    ArrayList<PartDetail> parts;

    public PartAdapter(Context context, ArrayList<PartDetail> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public int getCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position and getItemId returns 0, so row data can only come from
        // the parts list.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PartViewHolder holder;
        // Only a new row is inflated and searched for its TextView; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_single_textview_sample, null);
            TextView tvName = (TextView) view.findViewById(R.id.tv_sample);
            holder = new PartViewHolder(this);
            holder.nameView = tvName;
            view.setTag(holder);
        } else {
            holder = (PartViewHolder) view.getTag();
        }
        holder.nameView.setText(parts.get(i).getCar_parts_name());
        return view;
    }
}
