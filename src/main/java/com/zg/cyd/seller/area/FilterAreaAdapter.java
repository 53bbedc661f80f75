/*
 * Supplies the right-hand column of the filter popup: the city list of the tab in filterTabIndex.
 * It reads the selector's fields on every call, so notifyDataSetChanged after a tab change shows
 * the new province's cities.
 */
package com.zg.cyd.seller.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;

class FilterAreaAdapter extends BaseAdapter {
    final AreaSelector outer;

    FilterAreaAdapter(AreaSelector outer) {
        this.outer = outer;
    }

    @Override
    public int getCount() {
        return outer.filterCities.get(outer.filterTabIndex).size();
    }

    @Override
    public Object getItem(int position) {
        return outer.filterCities.get(outer.filterTabIndex).get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterAreaViewHolder holder;
        // Each row is inflated once and then reused through the holder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(outer.context).inflate(R.layout.item_part_filter_area, null);
            holder = new FilterAreaViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.part_filter_area_name);
            convertView.setTag(holder);
        } else {
            holder = (FilterAreaViewHolder) convertView.getTag();
        }
        holder.nameView.setText(outer.filterCities.get(outer.filterTabIndex).get(position).getArea_name());
        // Every city row uses the same gray that ProvinceAdapter gives the selected tab.
        holder.nameView.setBackgroundResource(R.color.colorBackgroundGray);
        return convertView;
    }
}
