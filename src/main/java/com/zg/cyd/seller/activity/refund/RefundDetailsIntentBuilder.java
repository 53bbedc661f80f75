/*
 * Builds the intent that opens RefundDetailsActivity_, putting demandId and isWhole into its
 * extras; each setter returns the builder so calls chain.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundDetailsIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RefundDetailsIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundDetailsIntentBuilder(Context context) {
        super(context, RefundDetailsActivity_.class);
    }

    public RefundDetailsIntentBuilder demandId(String demandId) {
        return super.extra("demandId", demandId);
    }

    public RefundDetailsIntentBuilder isWhole(boolean isWhole) {
        return super.extra("isWhole", isWhole);
    }

    @Override
    public void startForResult(int requestCode) {
        // The support fragment is tried first, then the platform fragment, then the context
        // itself; only an Activity context can start for a result, other contexts get a plain
        // startActivity that ignores requestCode.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
