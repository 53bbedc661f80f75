/*
 * On a click, opens refund details when the record's state id is "20" or "30". Otherwise it opens
 * order details with the demand id and a whole flag that is true for any demand type other than
 * "0". Both use the adapter's context3.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.order.OrderDetailsActivity_;
import com.zg.cyd.seller.activity.refund.RefundDetailsActivity_;
import com.zg.cyd.seller.bean.bean.RecordDetail;

class OrderClickListener implements View.OnClickListener {

    final RecordDetail detail;
    final RecordAdapter adapter;

    OrderClickListener(RecordAdapter adapter, RecordDetail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        if (detail.getState_id().equals("20")
                || detail.getState_id().equals("30")) {
            RefundDetailsActivity_.intentBuilder(adapter.context3).demandId(detail.getDemandId()).start();
        } else {
            OrderDetailsActivity_.builder(adapter.context3).withDemandId(detail.getDemandId()).withWhole(!detail.getDemand_type().equals("0")).start();

        }

    }
}
