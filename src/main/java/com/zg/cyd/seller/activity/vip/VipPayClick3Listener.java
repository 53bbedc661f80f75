/*
 * Passes every click on to openInvoiceWrite() on the generated activity, ignoring which view was
 * clicked.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class VipPayClick3Listener implements View.OnClickListener {
    final VipPayActivity_ activity;

    VipPayClick3Listener(VipPayActivity_ vipPayActivity_) {
        activity = vipPayActivity_;
    }

    @Override
    public void onClick(View view) {
        activity.openInvoiceWrite();
    }
}
