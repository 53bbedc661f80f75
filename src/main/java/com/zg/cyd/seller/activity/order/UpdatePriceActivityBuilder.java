/*
 * Builds the intent for UpdatePriceActivity_, with the offer id under "offerId". startForResult
 * prefers a support fragment, then a platform fragment, then an Activity context.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class UpdatePriceActivityBuilder extends ActivityIntentBuilder<UpdatePriceActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public UpdatePriceActivityBuilder(Context context) {
        super(context, UpdatePriceActivity_.class);
    }

    public UpdatePriceActivityBuilder withOfferId(String value) {
        return super.extra("offerId", value);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an Activity starts the screen without a result. Otherwise
            // ActivityCompat passes lastOptions along with the request code.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
