/*
 * Lists the model3 names shown in the popup of VinPartListActivity. The activity keeps one
 * instance, and ItemPopupClickListener swaps its list with setModels before each showing, which
 * also redraws it.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import java.util.List;

class StorageModelAdapter extends BaseAdapter {
    final VinPartListActivity activity;

    public StorageModelAdapter(VinPartListActivity activity, List models) {
        this.activity = activity;
        this.models = models;
    }

    /**
     * Replaces the shown list instead of copying it. Callers must pass a non-null list, since
     * getCount reads its size.
     */
    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    private List<String> models;

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ModelViewHolder holder;
        // Rows are inflated once and their name view is cached in ModelViewHolder for reuse.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(
                    R.layout.item_storage_model3, null);
            holder = new ModelViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.model3_name);
            convertView.setTag(holder);
        } else {
            holder = (ModelViewHolder) convertView.getTag();
        }

        String name = models.get(position);
        holder.nameView.setText(name);
        return convertView;
    }
}
