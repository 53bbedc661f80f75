/*
 * Builds the intent that opens RefundListActivity_, which takes no extras, and starts it through a
 * fragment or the context.
 */
package com.zg.cyd.seller.activity.refund;

import android.app.Fragment;
import android.content.Context;

public class RefundListIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RefundListIntentBuilder> {

    private Fragment fragment;

    private android.support.v4.app.Fragment supportFragment;

    public RefundListIntentBuilder(Context context) {
        super(context, RefundListActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // A fragment, if set, receives the result; otherwise an Activity context does, and a
        // non-Activity context starts the screen without any result.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
