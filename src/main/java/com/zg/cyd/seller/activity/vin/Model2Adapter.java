/*
 * Feeds a ListView from the activity's models list. It reads that list again on every call, so the
 * result callback can swap the list and then only needs to notify. Each row shows the car model
 * name.
 */
package com.zg.cyd.seller.activity.vin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model2;

class Model2Adapter extends BaseAdapter {

    final VinModel2SelectActivity activity;

    Model2Adapter(VinModel2SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.models.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.models.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift if the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Model2ViewHolder holder;
        // A row is inflated only when the list offers no recycled view; a recycled view carries
        // its holder as a tag, so the label is not looked up again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_vip_model2_select, null);
            holder = new Model2ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (Model2ViewHolder) convertView.getTag();
        }
        final Model2 model = activity.models.get(i);
        holder.nameView.setText(model.getCar_model_name());
        return convertView;
    }
}
