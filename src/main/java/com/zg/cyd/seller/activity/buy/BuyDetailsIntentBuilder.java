/*
 * Builds and launches the Intent for BuyDetailsActivity_, carrying the demand id and the whole
 * flag as extras. It can be created from a Context or from a support Fragment. When a fragment is
 * given, that fragment becomes the caller that receives the activity result.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class BuyDetailsIntentBuilder extends ActivityIntentBuilder<BuyDetailsIntentBuilder> {

    private Fragment platformFragment;
    private android.support.v4.app.Fragment supportFragment;

    public BuyDetailsIntentBuilder(Context context) {
        super(context, BuyDetailsActivity_.class);
    }

    public BuyDetailsIntentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), BuyDetailsActivity_.class);
        supportFragment = fragment;
    }

    public BuyDetailsIntentBuilder setDemandId(String demandId) {
        // The extra key is "demandId".
        return super.extra("demandId", demandId);
    }

    public BuyDetailsIntentBuilder setWhole(boolean whole) {
        // The setter is named setWhole, but the extra key it writes is "isWhole".
        return super.extra("isWhole", whole);
    }

    // Starts through the given fragment when there is one, otherwise through the context.
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (platformFragment != null) {
            platformFragment.startActivityForResult(intent, requestCode);
        } else {
            // Only an Activity context can deliver a result. Any other context starts the screen
            // with plain startActivity, and requestCode is dropped.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
