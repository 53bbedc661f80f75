/*
 * Feeds a list view from the models list of a Model2SelectFragment, reading that list on every
 * call so the count, the items and the rows follow its current contents. Each row is inflated once
 * from item_storage_model2_select. Its name TextView is cached in a Model2ViewHolder stored as the
 * view tag, and a reused row is refilled with the car model name of the entry at its position.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model2;

class Model2SelectAdapter extends BaseAdapter {

    final Model2SelectFragment fragment;

    Model2SelectAdapter(Model2SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The models list must be non-null whenever the list view asks for a count.
        return fragment.models.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an id names a slot rather than a particular Model2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Model2ViewHolder holder;

        if (convertView == null) {
            // With a null parent, the row root's layout parameters are not applied.
            convertView = fragment.activity.getLayoutInflater().inflate(R.layout.item_storage_model2_select, null);
            holder = new Model2ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder made at creation, so no view lookup
            // repeats.
            holder = (Model2ViewHolder) convertView.getTag();
        }
        final Model2 model = fragment.models.get(position);
        holder.nameView.setText(model.getCar_model_name());

        return convertView;
    }
}
