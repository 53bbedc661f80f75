/*
 * Shows the VIN query screen's modelDetails list as key and value rows. The adapter reads the
 * activity's list on every call, so changes to that list appear once the list redraws.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.ModelDetails;

class ModelDetailsAdapter extends BaseAdapter {
    final VINCodeQueryActivity activity;

    ModelDetailsAdapter(VINCodeQueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.modelDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.modelDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelDetailsViewHolder holder;
        // New rows inflate item_model_info once and keep their key and value views in a holder on
        // the tag. Recycled rows read that holder back, so each inflated row does the view lookup
        // only once.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_model_info, null);
            holder = new ModelDetailsViewHolder(this);
            holder.keyView = (TextView) convertView.findViewById(R.id.key);
            holder.valueView = (TextView) convertView.findViewById(R.id.value);

            convertView.setTag(holder);
        } else {
            holder = (ModelDetailsViewHolder) convertView.getTag();
        }
        ModelDetails modelDetails = activity.modelDetails.get(position);
        holder.keyView.setText(modelDetails.getKey());
        holder.valueView.setText(modelDetails.getValue());
        return convertView;
    }
}
