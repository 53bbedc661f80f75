/*
 * Builds the intent that opens BuyOrderActivity_ and starts it for a result. startForResult tries
 * the support fragment first, then the platform fragment, then the context, so the result goes
 * back to the first of these that is set.
 */
package com.zg.cyd.seller.activity.order;

import android.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class BuyOrderIntentBuilder extends ActivityIntentBuilder<BuyOrderIntentBuilder> {
    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public BuyOrderIntentBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), BuyOrderActivity_.class);
        this.supportFragment = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        if(this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
        }
        else if(this.appFragment != null) {
            this.appFragment.startActivityForResult(this.intent, requestCode);
        }
        else {
            // With no fragment, an Activity context gets a start that returns a result and uses
            // lastOptions. Any other context just starts the activity, and requestCode is dropped.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
