/*
 * Builds the intent that opens the seller details screen. It carries the seller id under the key
 * that SellerDetailsActivity_ reads back.
 */
package com.zg.cyd.seller.activity.seller;

import android.app.Fragment;
import android.content.Context;

public class SellerDetailsActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<SellerDetailsActivityBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public SellerDetailsActivityBuilder(Context context) {
        super(context, SellerDetailsActivity_.class);
    }

    public SellerDetailsActivityBuilder withSellerId(String sellerId) {
        return super.extra("sellerId", sellerId);
    }

    @Override
    public void startForResult(int requestCode) {
        // The launch path is chosen in order: a support fragment first, then a platform fragment,
        // then an activity context with lastOptions so the result returns there. Any other context
        // just starts the activity and gets no result.
        if (this.supportFragment != null)
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        else if (this.fragment != null)
            this.fragment.startActivityForResult(this.intent, requestCode);
        else
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
