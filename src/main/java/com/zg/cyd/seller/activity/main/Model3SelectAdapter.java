/*
 * Lists the activity's details entries by sub-model name, reading that list on every call. Each
 * row is inflated once and its views are cached in a Model3ViewHolder tag. Each bind puts a
 * listener on the name container that returns the row's index as the result.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.VinCodeCollateDetails;

class Model3SelectAdapter extends BaseAdapter {
    final Model3SelectActivity activity;

    Model3SelectAdapter(Model3SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.details.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Model3ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with a null parent, so layout params on the layout's root are
            // not taken from the list.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_model3, null);
            holder = new Model3ViewHolder(this);
            holder.nameRootLayout = (LinearLayout) convertView.findViewById(R.id.name_root);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (Model3ViewHolder) convertView.getTag();
        }

        VinCodeCollateDetails details = activity.details.get(position);
        holder.nameView.setText(details.getCar_sub_model_name());
        // The listener is replaced on every bind so that a recycled view reports its new position,
        // not its old one.
        holder.nameRootLayout.setOnClickListener(new Model3ItemClickListener(this, position));
        return convertView;
    }
}
