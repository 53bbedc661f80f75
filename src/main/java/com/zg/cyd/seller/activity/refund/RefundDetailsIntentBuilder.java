package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundDetailsIntentBuilder
        extends org.a.a.a.a_2<RefundDetailsIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundDetailsIntentBuilder(Context context) {
        super(context, RefundDetailsActivity_.class);
    }

    /**
     * The keys "demandId" and "isWhole" must match what the details screen reads from its extras.
     */
    public RefundDetailsIntentBuilder demandId(String demandId) {
        return super.a("demandId", demandId);
    }

    public RefundDetailsIntentBuilder isWhole(boolean isWhole) {
        return super.a("isWhole", isWhole);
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
}
