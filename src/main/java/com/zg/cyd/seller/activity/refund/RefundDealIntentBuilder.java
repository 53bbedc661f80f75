package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundDealIntentBuilder
        extends org.a.a.a.a_2<RefundDealIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundDealIntentBuilder(Context context) {
        super(context, RefundDealActivity_.class);
    }

    public RefundDealIntentBuilder orderId(String orderId) {
        // The key "orderId" must match what the deal screen reads from its extras.
        return super.a("orderId", orderId);
    }

    @Override
    public void a(int requestCode) {
        // Launch precedence: support fragment, then framework fragment, else the builder's own
        // start.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(b, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(b, requestCode);
        } else {
            super.a(requestCode);
        }
    }

    /**
     * 1 for the refund path, 2 for the return path, as chosen by the click listeners.
     */
    public RefundDealIntentBuilder refundType(int refundType) {
        return super.a("refundType", refundType);
    }
}
