package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.refund.RefundDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Refund;

class RefundBuyClickListener implements View.OnClickListener {
    final RefundBuyAdapter adapter;
    final Refund refund;

    RefundBuyClickListener(RefundBuyAdapter adapter, Refund refund) {
        this.adapter = adapter;
        this.refund = refund;
    }

    @Override
    public void onClick(View view) {
        // Opens refund details for the refund's demand id with isWhole false, using the context
        // stored by the adapter.
        RefundDetailsActivity_.intentBuilder(adapter.context4).demandId(refund.getDemand_id()).isWhole(false).start();
    }
}
