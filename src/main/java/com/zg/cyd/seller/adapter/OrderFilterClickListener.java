/*
 * Handles a tap on a filter checkbox. It logs the filter and reports its status to the adapter's
 * listener. It then makes this filter the only selected one and redraws the list.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.bean.bean.OrderFilter;
import com.zg.cyd.seller.util.Logger;

class OrderFilterClickListener implements View.OnClickListener {
    final OrderFilterAdapter adapter;
    final OrderFilter filter;

    OrderFilterClickListener(OrderFilterAdapter adapter, OrderFilter filter) {
        this.adapter = adapter;
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        Logger.debugTagged("filter", (Object) ("id = "+ filter.getStatus()+"name = " + filter.getStatusName()));
        adapter.filterListener.onFilterSelected(filter.getStatus());
        // Clearing before setting the flag leaves one selected item. notifyDataSetChanged rebinds
        // the rows so the checkboxes match the flags.
        adapter.clearSelection();
        filter.setSelected(true);
        adapter.notifyDataSetChanged();
    }
}
