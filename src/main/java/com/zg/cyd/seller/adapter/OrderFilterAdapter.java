/*
 * Shows order filters as checkboxes and keeps one selected. Each box's click listener reports the
 * filter's status to the listener given at construction. It then marks only that filter as
 * selected.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.OrderFilter;

import java.util.List;

public class OrderFilterAdapter extends BaseRecyclerAdapter<OrderFilter> {

    /**
     * Package-visible so OrderFilterClickListener can call it.
     */
    OnFilterSelectedListener filterListener;

    public OrderFilterAdapter(Context context, List<OrderFilter> datas, OnFilterSelectedListener listener) {
        super(context, datas, R.layout.item_order_filter);
        filterListener = listener;
    }

    /**
     * Clears the flag on every item but does not refresh any view; the caller notifies the adapter
     * afterwards.
     */
    final void clearSelection() {
        List<OrderFilter> filters = getItems();
        for (OrderFilter item : filters) {
            item.setSelected(false);
        }
    }

    @Override
    public void bindItem(ViewHolder vh, OrderFilter item, int position) {
        CheckBox name = (CheckBox) vh.findView(R.id.tv_filter_name);
        name.setText(item.getStatusName());
        // The checked state comes from the item's flag, so a recycled box shows the model's value,
        // not its own old state.
        name.setChecked(item.isSelected());
        name.setOnClickListener(new OrderFilterClickListener(this, item));
    }
}
