/*
 * Shows a list of strings as single text rows for the parts code screen. The list is held by
 * reference: setItems swaps in a new one and calls notifyDataSetChanged so the list redraws, while
 * edits to the current list show only on the next redraw.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import java.util.List;

class StorageModelAdapter2 extends BaseAdapter {
    final PartsCodeQueryActivity activity;
    private List<String> items;

    /**
     * Takes a raw List, so a list holding non-strings fails only later, with a ClassCastException
     * at items.get in getView. A null list fails at the first getCount.
     */
    public StorageModelAdapter2(PartsCodeQueryActivity activity,List items) {
        this.activity = activity;
        this.items = items;
    }
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StorageModelViewHolder holder;
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_storage_model3, null);
            holder = new StorageModelViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.model3_name);

            convertView.setTag(holder);
        } else {
            holder = (StorageModelViewHolder) convertView.getTag();
        }
        String name = items.get(position);
        holder.nameView.setText(name);
        return convertView;
    }
}
