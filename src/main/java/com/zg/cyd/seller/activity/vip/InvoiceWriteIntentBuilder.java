/*
 * Builds the intent that opens the invoice form, putting each value under the extra key the form's
 * loadExtras reads. It then starts the form so that the form's result returns to the caller.
 */
package com.zg.cyd.seller.activity.vip;

import android.app.Fragment;
import android.content.Context;
import org.androidannotations.api.builder.ActivityIntentBuilder;

public class InvoiceWriteIntentBuilder extends ActivityIntentBuilder<InvoiceWriteIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public InvoiceWriteIntentBuilder(Context context) {
        super(context, InvoiceWriteActivity_.class);
    }

    public InvoiceWriteIntentBuilder setAddress(String address) {
        return super.extra("address", address);
    }

    @Override
    public void startForResult(int requestCode) {
        // A support fragment takes priority over a framework fragment, so the result goes to
        // whichever of them is set first in that order.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // With no fragment, a result is possible only when the context is an Activity; any
            // other context starts the form without a request code, and no result comes back.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

    public InvoiceWriteIntentBuilder setInvoiceStatus(int invoiceStatus) {
        return super.extra("invoiceStatus", invoiceStatus);
    }

    public InvoiceWriteIntentBuilder setCompany(String company) {
        return super.extra("company", company);
    }

    public InvoiceWriteIntentBuilder setPhone(String phone) {
        return super.extra("phone", phone);
    }

    public InvoiceWriteIntentBuilder setName(String name) {
        return super.extra("name", name);
    }

}
