/*
 * Feeds the activity's models list to a list view, showing each model's sub-model name. A tap on a
 * row returns that model through Model3ClickListener.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model3;

@SuppressWarnings("unchecked")
class Model3Adapter extends BaseAdapter {

    final Model3Activity activity;

    Model3Adapter(Model3Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.models.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Model3ViewHolder viewHolder = null;

        // Inflates and looks up widgets only when the list offers no recycled view. Otherwise the
        // holder stored in the view's tag already points at that row's widgets, which saves
        // repeated findViewById calls.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_model3, null);
            viewHolder = new Model3ViewHolder(this);

            viewHolder.layout = (LinearLayout) convertView.findViewById(R.id.name_root);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (Model3ViewHolder) convertView.getTag();
        }

        Model3 model = activity.models.get(position);

        viewHolder.nameView.setText(model.getCar_sub_model_name());
        // The listener captures the position, so a new one is attached on every bind. A recycled
        // view may last have shown a different position.
        viewHolder.layout.setOnClickListener(new Model3ClickListener(this, position));

        return convertView;
    }

}
