/*
 * Builds the intent that opens OrderDetailsActivity_, with the demand id under "demandId" and the
 * whole flag under "isWhole". To start for a result, it uses a support fragment first, then a
 * platform fragment, then the context.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class OrderDetailsActivityBuilder extends ActivityIntentBuilder<OrderDetailsActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public OrderDetailsActivityBuilder(Context context) {
        super(context, OrderDetailsActivity_.class);
    }

    public OrderDetailsActivityBuilder withDemandId(String value) {
        return super.extra("demandId", value);
    }

    public OrderDetailsActivityBuilder withWhole(boolean value) {
        return super.extra("isWhole", value);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // Without a fragment, only an Activity context can receive a result. Any other context
            // just starts the screen, so the request code and lastOptions are not used.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
