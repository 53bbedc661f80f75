/*
 * Forwards each click on its view to the VipPayActivity_ held from construction, which then runs
 * openInvoiceEdit.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class InvoiceEditClickListener implements View.OnClickListener {
    final VipPayActivity_ activity;

    InvoiceEditClickListener(VipPayActivity_ vipPayActivity_) {
        activity = vipPayActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openInvoiceEdit();
    }
}
