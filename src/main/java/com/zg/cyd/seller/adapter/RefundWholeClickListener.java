package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.activity.refund.RefundDetailsActivity_;
import com.zg.cyd.seller.bean.bean.Refund;

class RefundWholeClickListener implements View.OnClickListener {
    final RefundWholeAdapter adapter;
    final Refund refund;

    RefundWholeClickListener(RefundWholeAdapter adapter, Refund refund) {
        this.adapter = adapter;
        this.refund = refund;
    }

    @Override
    public void onClick(View view) {
        // Opens refund details for the refund's demand id with isWhole true, using the context
        // stored by the adapter.
        RefundDetailsActivity_.intentBuilder(adapter.context5).demandId(refund.getDemand_id()).isWhole(true).start();
    }
}
