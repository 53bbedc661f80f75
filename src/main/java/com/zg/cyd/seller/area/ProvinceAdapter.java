/*
 * Supplies the left column of the filter popup from filterProvinces, including the leading all
 * row, and marks the tab held in filterTabIndex.
 */
package com.zg.cyd.seller.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;

class ProvinceAdapter extends BaseAdapter {
    final AreaSelector outer;
    ProvinceAdapter(AreaSelector outer){
        this.outer = outer;
    }

    @Override
    public int getCount() {
        return outer.filterProvinces.size();
    }

    @Override
    public Object getItem(int position) {
        return outer.filterProvinces.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder holder;
        // Each row is inflated once and then reused through the holder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(outer.context).inflate(R.layout.item_part_filter_area, null);
            holder = new ProvinceViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.part_filter_area_name);
            convertView.setTag(holder);
        } else {
            holder = (ProvinceViewHolder) convertView.getTag();
        }
        // The chosen tab gets the same gray as the whole city column and the other rows stay
        // white, so a refresh after a tab click moves the highlight.
        if (outer.filterTabIndex == position) holder.nameView.setBackgroundResource(R.color.colorBackgroundGray);
        else holder.nameView.setBackgroundResource(R.color.colorWhite);
        holder.nameView.setText(outer.filterProvinces.get(position).getArea_name());
        return convertView;
    }
}
