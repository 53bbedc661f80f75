/*
 * Feeds brand rows to a list from the activity's brands list, reading it on every call rather than
 * copying it. Each bound row shows the brand name, hides the check image, switches its letter
 * header on or off, and gets a listener that returns that brand as the screen's result. Child
 * views are looked up once per inflated row and kept in a view holder set as the tag.
 */
package com.zg.cyd.seller.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model1;

class Model1SelectAdapter extends BaseAdapter {
    final Model1SelectActivity activity;

    Model1SelectAdapter(Model1SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.brands.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Model1ViewHolder holder;
        // Only new rows inflate and cache their views, so a recycled row's tag must always hold a
        // Model1ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_auth_select_model, null);
            holder = new Model1ViewHolder(this);
            holder.letterView = (TextView) convertView.findViewById(R.id.item_letter);
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.root);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.checkView = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (Model1ViewHolder) convertView.getTag();
        }
        Model1 model = activity.brands.get(position);
        holder.nameView.setText(model.getCar_brand_name());


        holder.checkView.setVisibility(View.GONE);

        // The initial letter is shown only on the first item of its group
        char letter = activity.brands.get(position).getCar_brand_initial().toUpperCase().charAt(0);
        // An empty initial throws at charAt(0). A header appears only when indexOfInitial
        // returns this row's own index.
        int section = activity.indexOfInitial(activity.brands, letter);
        if (section == position) {
            holder.letterView.setVisibility(View.VISIBLE);
            // The header shows the raw initial, not the uppercased letter: for the initial "b",
            // the lookup uses 'B' but the header reads "b".
            holder.letterView.setText(activity.brands.get(position).getCar_brand_initial());
        } else {
            holder.letterView.setVisibility(View.GONE);

        }
        // A fresh listener on each bind ties the click to this row's current position, not the one
        // the recycled view had before.
        holder.rootLayout.setOnClickListener(new Model1ItemClickListener(this, position));
        return convertView;
    }
}
