/*
 * Builds the intent that opens RefundDealActivity_, carrying the order id and refund type as
 * extras, and starts it for a result where the caller allows.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundDealIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RefundDealIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundDealIntentBuilder(Context context) {
        super(context, RefundDealActivity_.class);
    }

    public RefundDealIntentBuilder orderId(String orderId) {
        return super.extra("orderId", orderId);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // Without a fragment, an Activity context starts for a result with the last options;
            // any other context cannot receive a result, so it falls back to startActivity and the
            // request code is dropped.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

    public RefundDealIntentBuilder refundType(int refundType) {
        return super.extra("refundType", refundType);
    }
}
