/*
 * Shows plain strings as one text row each, for the platform storage screen's car model list.
 * setModels swaps the whole list and triggers a redraw.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import java.util.List;

@SuppressWarnings("unchecked")
class PlatformStorageModelAdapter extends BaseAdapter {

    /**
     * Stored by reference, not copied, and never null-checked. getCount calls size() on it, so it
     * must be set before the list first draws.
     */
    private List<String> models;

    final PlatformStorageActivity activity;

    /**
     * The raw List parameter is stored as List<String>. Each element is read as a String only when
     * getView binds it.
     */
    public PlatformStorageModelAdapter(PlatformStorageActivity activity, List models) {
        this.activity = activity;
        this.models = models;
    }

    public void setModels(List<String> models) {
        this.models = models;
        notifyDataSetChanged();
    }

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
        PlatformStorageModelViewHolder viewHolder = null;

        // Inflates only when there is no recycled view. A reused row gets its TextView back from
        // the holder in its tag instead of calling findViewById again.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_storage_model3, null);
            viewHolder = new PlatformStorageModelViewHolder(this);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.model3_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PlatformStorageModelViewHolder) convertView.getTag();
        }

        String name = models.get(position);

        viewHolder.nameView.setText(name);

        return convertView;
    }

}
