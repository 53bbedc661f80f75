/*
 * Forwards each click on the invoice form's confirm view to submit on the activity given at
 * construction.
 */
package com.zg.cyd.seller.activity.vip;

import android.view.View;

class InvoiceWriteClickListener implements View.OnClickListener {

    private final InvoiceWriteActivity_ activity;

    InvoiceWriteClickListener ( InvoiceWriteActivity_ activity ) {
        this.activity = activity;
    }

    public void onClick( View view ) {
        activity.submit();
    }

}
