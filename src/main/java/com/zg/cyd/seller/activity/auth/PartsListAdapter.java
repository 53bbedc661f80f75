/*
 * Feeds the parts list of AuthSelectPartsActivity into a ListView, with each row showing a part
 * name and a check icon taken from checkedParts. parts and checkedParts are read from the activity
 * on every call, so checkedParts needs a key for every position. A missing key would unbox null in
 * getView and throw.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Part1;

class PartsListAdapter extends BaseAdapter {
    
    final AuthSelectPartsActivity activity;
    
    PartsListAdapter(AuthSelectPartsActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.parts.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PartsViewHolder holder = null;

        // A row is inflated only when no recycled view is offered; a reused row gets its holder
        // back from the view tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_auth_select_parts, null);
            holder = new PartsViewHolder(PartsListAdapter.this);
            holder.root = (LinearLayout) convertView.findViewById(R.id.root);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.check = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        }else {
            holder = (PartsViewHolder) convertView.getTag();
        }

        Part1 part1 = activity.parts.get(position);
        holder.name.setText(part1.getCar_parts_name());

        // The listener is bound again on every call, since a recycled row may now show another
        // position.
        holder.root.setOnClickListener(new PartsItemClickListener(PartsListAdapter.this, position, holder));

        if(activity.checkedParts.get(position)){
            holder.check.setImageResource(R.drawable.per_hook);
        }else{
            holder.check.setImageResource(R.drawable.per_no);
        }

        return convertView;
    }
}
