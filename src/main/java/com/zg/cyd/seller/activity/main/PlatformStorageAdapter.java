/*
 * Renders the parts list of VinPartListActivity straight from the activity's storages list and
 * checkedMap. The activity changes those two and calls notifyDataSetChanged to redraw. Each row
 * has a header that toggles its detail area, a model3 view that opens the popup and an add button
 * that starts UserStorageAddActivity_. Each of these is wired to a listener holding the row's
 * position, and rows are recycled through StorageViewHolder.
 */
package com.zg.cyd.seller.activity.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.PlatformStorage;

class PlatformStorageAdapter extends BaseAdapter {
    final VinPartListActivity activity;

    PlatformStorageAdapter(VinPartListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count follows storages directly, so appending a page and notifying is enough to grow
        // the list. The ListView footer is not part of this count.
        return activity.storages.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.storages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StorageViewHolder holder;
        // A row is inflated once with its views cached in the tag; recycled rows reuse the holder
        // and only rebind data.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_plaftorm_storage, null);
            holder = new StorageViewHolder(this);
            holder.upLayout = (LinearLayout) convertView.findViewById(R.id.up);
            holder.partNameView = (TextView) convertView.findViewById(R.id.part_name);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.controller);
            holder.downLayout = (LinearLayout) convertView.findViewById(R.id.down);
            holder.remarkView = (TextView) convertView.findViewById(R.id.remark);
            holder.numberView = (TextView) convertView.findViewById(R.id.number);
            holder.model3View = (TextView) convertView.findViewById(R.id.model3);
            holder.originalPriceView = (TextView) convertView.findViewById(R.id.original_price);
            holder.marketPriceView = (TextView) convertView.findViewById(R.id.market_price);
            holder.addButton = (FrameLayout) convertView.findViewById(R.id.add);
            holder.addContentView = (TextView) convertView.findViewById(R.id.add_content);
            convertView.setTag(holder);
        } else {
            holder = (StorageViewHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    private void bindView(StorageViewHolder holder, final int position) {
        PlatformStorage storage = activity.storages.get(position);
        holder.partNameView.setText(storage.getParts_title());
        holder.remarkView.setText(storage.getRemark());
        holder.numberView.setText(storage.getParts_code());
        holder.originalPriceView.setText(storage.getFactory_price());
        holder.marketPriceView.setText(storage.getMarket_price());
        // A store_exit of "1" disables the add button and drops its icon. Any other value, null
        // included, leaves it enabled with the add icon.
        if ("1".equals(storage.getStore_exit())) {
            holder.addButton.setEnabled(false);
            holder.addContentView.setText("已入库");
            holder.addContentView.setCompoundDrawables(null, null, null, null);
        } else {
            holder.addButton.setEnabled(true);
            holder.addContentView.setText("立即入库");
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_add);
            // setCompoundDrawables draws nothing sized until bounds are set, so the intrinsic size
            // is applied first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.addContentView.setCompoundDrawables(drawable, null, null, null);
        }

        // New listeners are made on every bind because a recycled row may now show another
        // position, and old listeners would act on the wrong part.
        holder.upLayout.setOnClickListener(new ItemSelectClickListener(this, position));
        holder.model3View.setOnClickListener(new ItemPopupClickListener(this, position));
        holder.addButton.setOnClickListener(new StorageAddClickListener(this, position));

        // checkedMap needs an entry for every position; the activity adds one per row after each
        // page.
        if (activity.checkedMap.get(position)) {
            holder.downLayout.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(R.drawable.ic_arrow_up);
        } else {
            holder.downLayout.setVisibility(View.GONE);
            holder.arrowView.setImageResource(R.drawable.ic_arrow_down);
        }
    }
}
