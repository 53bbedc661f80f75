/*
 * Feeds the sub-model ListView from the activity's models list. It reads that list again on each
 * call, so replacing the list and notifying is enough. Each row shows the sub-model name.
 */
package com.zg.cyd.seller.activity.vin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model3;

class Model3Adapter extends BaseAdapter {

    final VinModel3SelectActivity activity;

    Model3Adapter(VinModel3SelectActivity activity) {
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
        // The position is used as the id; there is no separate key.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Model3ViewHolder holder;
        // Inflates only when the list offers no recycled row; a recycled row carries its holder as
        // a tag, so the label is not looked up again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_vip_model3_select, null);
            holder = new Model3ViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (Model3ViewHolder) convertView.getTag();
        }
        final Model3 model = activity.models.get(i);
        holder.nameView.setText(model.getCar_sub_model_name());
        return convertView;
    }
}
