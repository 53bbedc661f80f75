/*
 * Builds the Intent for CheckEvaluateActivity_ from a Context and starts it for a result. The
 * demand id is the only extra this builder sets.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class CheckEvaluateIntentBuilder extends ActivityIntentBuilder<CheckEvaluateIntentBuilder> {

    private Fragment platformFragment;
    private android.support.v4.app.Fragment supportFragment;

    public CheckEvaluateIntentBuilder(Context context) {
        super(context, CheckEvaluateActivity_.class);
    }

    public CheckEvaluateIntentBuilder setDemandId(String demandId) {
        // The extra key is "demandId".
        return super.extra("demandId", demandId);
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
            // with plain startActivity, and requestCode is lost.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
