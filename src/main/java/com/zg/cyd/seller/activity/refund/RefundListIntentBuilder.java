package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

/**
 * Starts the refund list screen with no extras.
 */
public class RefundListIntentBuilder
        extends org.a.a.a.a_2<RefundListIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundListIntentBuilder(Context context) {
        super(context, RefundListActivity_.class);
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
