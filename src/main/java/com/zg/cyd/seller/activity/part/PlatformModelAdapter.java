/*
 * List adapter that shows the activity's modelList, one row per model, with a tick icon that
 * mirrors checkedMap at the same position. Rows are recycled through a ModelViewHolder kept in
 * each row's tag. Each bind attaches a ModelCheckClickListener that toggles the checked entry and
 * calls notifyDataSetChanged. The adapter holds no data of its own, so changes to modelList or
 * checkedMap show only after a redraw.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model3;

class PlatformModelAdapter extends BaseAdapter {
    final PlatformStorageAddActivity activity;

    PlatformModelAdapter(PlatformStorageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.modelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelViewHolder holder;
        // A new row is inflated and its views are cached only when no recycled view is offered;
        // otherwise the cached holder is read back from the tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_plaftorm_storage_add, null);
            holder = new ModelViewHolder(this);
            holder.checkLayout = (LinearLayout) convertView.findViewById(R.id.model3_root);
            holder.nameView = (TextView) convertView.findViewById(R.id.model3_name);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (ModelViewHolder) convertView.getTag();
        }
        Model3 model = activity.modelList.get(position);
        holder.nameView.setText(model.getCar_sub_model_name());
        if (activity.checkedMap.get(position)) {
            holder.checkIcon.setImageResource(R.drawable.per_hook);
        } else {
            holder.checkIcon.setImageResource(R.drawable.per_no);
        }
        // A fresh listener is set on every bind because a recycled row may now stand for a
        // different position.
        holder.checkLayout.setOnClickListener(new ModelCheckClickListener(this, position));
        return convertView;
    }

}
