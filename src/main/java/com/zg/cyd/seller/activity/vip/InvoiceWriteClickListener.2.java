package com.zg.cyd.seller.activity.vip;

import android.view.View;

/**
 * Click forwarder; the clicked view is ignored and the activity opens invoice writing.
 */
class InvoiceWriteClickListener implements View.OnClickListener {
    final VipPayActivity_ activity;

    InvoiceWriteClickListener(VipPayActivity_ vipPayActivity_) {
        activity = vipPayActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openInvoiceWrite();
    }
}
