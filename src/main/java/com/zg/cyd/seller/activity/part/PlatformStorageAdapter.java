/*
 * Feeds the platform storage list: row i shows entry i of the activity's storages, and the
 * activity's checkedStates flag for i decides whether the detail section is open. Rows are
 * recycled through a ViewHolder kept in the view tag. Every bind attaches new listeners bound to
 * the row's position for expanding, showing the model popup and stocking in. Those listeners
 * change activity state and call back into this adapter, so the adapter and the activity share
 * both collections.
 */
package com.zg.cyd.seller.activity.part;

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

/**
 * The adapter holds no data of its own: count, items and expanded flags are all read from the
 * activity on each call.
 */
class PlatformStorageAdapter extends BaseAdapter {
    final PlatformStorageActivity activity;

    PlatformStorageAdapter(PlatformStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.storages.size();
    }

    @Override
    public Object getItem(int i) {
        return activity.storages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row is inflated and has its child views looked up; a recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_plaftorm_storage, null);
            viewHolder = new ViewHolder(this);
            viewHolder.upLayout = (LinearLayout) view.findViewById(R.id.up);
            viewHolder.partName = (TextView) view.findViewById(R.id.part_name);
            viewHolder.controller = (ImageView) view.findViewById(R.id.controller);
            viewHolder.downLayout = (LinearLayout) view.findViewById(R.id.down);
            viewHolder.remark = (TextView) view.findViewById(R.id.remark);
            viewHolder.number = (TextView) view.findViewById(R.id.number);
            viewHolder.model = (TextView) view.findViewById(R.id.model3);
            viewHolder.originalPrice = (TextView) view.findViewById(R.id.original_price);
            viewHolder.marketPrice = (TextView) view.findViewById(R.id.market_price);
            viewHolder.addLayout = (FrameLayout) view.findViewById(R.id.add);
            viewHolder.addContent = (TextView) view.findViewById(R.id.add_content);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        bindItem(viewHolder, i);

        return view;
    }

    private void bindItem(ViewHolder viewHolder, int i) {
        // Every text, state and listener is set again on each bind, because a recycled row still
        // shows the values of the position it held before.
        PlatformStorage storage = activity.storages.get(i);
        viewHolder.partName.setText(storage.getParts_title());
        viewHolder.remark.setText(storage.getRemark());
        viewHolder.number.setText(storage.getParts_code());
        viewHolder.originalPrice.setText(storage.getFactory_price());
        viewHolder.marketPrice.setText(storage.getMarket_price());

        // A store_exit of "1" disables the stock-in button and removes its icon. Any other value,
        // null included, leaves the button enabled with the add icon.
        if ("1".equals(storage.getStore_exit())) {
            viewHolder.addLayout.setEnabled(false);
            viewHolder.addContent.setText("已入库");
            viewHolder.addContent.setCompoundDrawables(null, null, null, null);
        } else {
            viewHolder.addLayout.setEnabled(true);
            viewHolder.addContent.setText("立即入库");
            Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_add);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size first; with empty bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            viewHolder.addContent.setCompoundDrawables(drawable, null, null, null);
        }

        // These listeners replace the ones the recycled row carried, so clicks act on position i.
        viewHolder.upLayout.setOnClickListener(new ExpandClickListener(this, i));
        viewHolder.model.setOnClickListener(new PopupClickListener(this, i));
        viewHolder.addLayout.setOnClickListener(new StockInClickListener(this, i));

        if (activity.checkedStates.get(i)) {
            viewHolder.downLayout.setVisibility(View.VISIBLE);
            viewHolder.controller.setImageResource(R.drawable.ic_arrow_up);
        } else {
            viewHolder.downLayout.setVisibility(View.GONE);
            viewHolder.controller.setImageResource(R.drawable.ic_arrow_down);
        }
    }

}
