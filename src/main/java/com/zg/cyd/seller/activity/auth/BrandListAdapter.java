/*
 * Feeds the brand list of AuthSelectBrandActivity into a ListView. Each row shows a brand name, a
 * letter header on the row that findPositionOf picks for its initial, and a check icon driven by
 * selectedMap. brandList and selectedMap are read from the activity on every call, so both must be
 * set before the list asks for rows.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model1;

/**
 * selectedMap needs a key for every position, because a missing key would unbox null and throw
 * in getView.
 */
class BrandListAdapter extends BaseAdapter {
    
    final AuthSelectBrandActivity activity;
    
    BrandListAdapter(AuthSelectBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.brandList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.brandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder holder = null;

        // A row is inflated only when no recycled view is offered; a reused row gets its holder
        // back from the view tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_auth_select_model, null);
            holder = new BrandViewHolder(BrandListAdapter.this);
            holder.itemLetter = (TextView) convertView.findViewById(R.id.item_letter);
            holder.root = (LinearLayout) convertView.findViewById(R.id.root);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.check = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        }else {
            holder = (BrandViewHolder) convertView.getTag();
        }

        Model1 model1 = activity.brandList.get(position);
        holder.name.setText(model1.getCar_brand_name());

        // The row's header shows only when findPositionOf, given the uppercased first letter of
        // the initial, returns this row's own position. For example, if brands starting with B sit
        // at rows 4 to 6 and 4 is returned, only row 4 shows B.
        char mLetter = activity.brandList.get(position).getCar_brand_initial().toUpperCase().charAt(0);
        int locationIndex = activity.findPositionOf(activity.brandList, mLetter);
        if(locationIndex == position){
            holder.itemLetter.setVisibility(View.VISIBLE);
            holder.itemLetter.setText(activity.brandList.get(position).getCar_brand_initial());
        }else{
            holder.itemLetter.setVisibility(View.GONE);
        }

        // A new listener is bound on every call, because a recycled row may now stand for another
        // position.
        holder.root.setOnClickListener(new BrandItemClickListener(BrandListAdapter.this, position, holder));

        if(activity.selectedMap.get(position)){
            holder.check.setImageResource(R.drawable.per_hook);
        }else{
            holder.check.setImageResource(R.drawable.per_no);
        }

        return convertView;
    }
}
