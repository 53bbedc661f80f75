/*
 * Feeds a list view from the parts list of a Part2SelectFragment, reading it on every call so rows
 * match that list's contents. Rows are inflated once from item_storage_part2_select, with the name
 * TextView held in a Part2ViewHolder tag, and each reuse only rewrites the text with the entry's
 * parts name.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Part2;

class Part2Adapter extends BaseAdapter {

    final Part2SelectFragment fragment;

    Part2Adapter(Part2SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The fragment's parts list must be non-null whenever the list view asks for a count.
        return fragment.parts.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.parts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, not something taken from the Part2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Part2ViewHolder holder;

        if (convertView == null) {
            // With a null parent, the row root's layout parameters are not applied.
            convertView = fragment.activity.getLayoutInflater().inflate(R.layout.item_storage_part2_select, null);
            holder = new Part2ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            // The tagged holder is reused, so no further view lookups are needed.
            holder = (Part2ViewHolder) convertView.getTag();
        }
        final Part2 part2 = fragment.parts.get(position);
        holder.nameView.setText(part2.getParts_name());

        return convertView;
    }
}
