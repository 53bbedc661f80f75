/*
 * Feeds a list view from the parts list of a Part1SelectFragment, reading it on every call so rows
 * follow whatever list the fragment currently holds. Rows are inflated once from
 * item_storage_part1_select, with the name TextView kept in a Part1ViewHolder tag, and each reuse
 * only rewrites the text with the entry's car parts name.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Part1;

class Part1Adapter extends BaseAdapter {

    final Part1SelectFragment fragment;

    Part1Adapter(Part1SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Part1ResultCallback replaces this list; it must be non-null before the list view asks
        // for a count.
        return fragment.parts.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not tied to particular parts.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Part1ViewHolder holder;

        if (convertView == null) {
            // A null parent means the row root's layout parameters are not applied.
            convertView = fragment.activity.getLayoutInflater().inflate(R.layout.item_storage_part1_select, null);
            holder = new Part1ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            // The holder tagged at creation is reused, avoiding another findViewById.
            holder = (Part1ViewHolder) convertView.getTag();
        }
        final Part1 part1 = fragment.parts.get(position);
        holder.nameView.setText(part1.getCar_parts_name());

        return convertView;
    }
}
