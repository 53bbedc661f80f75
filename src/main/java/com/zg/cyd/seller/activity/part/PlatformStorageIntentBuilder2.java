/*
 * Starts the platform storage screen for a result from whichever caller is set. It tries a support
 * fragment first, then a framework fragment, then the context itself.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PlatformStorageIntentBuilder2 extends ActivityIntentBuilder<PlatformStorageIntentBuilder2> {
    private Fragment activityFragment;
    private android.support.v4.app.Fragment supportFragment;

    public PlatformStorageIntentBuilder2(Context context) {
        super(context, PlatformStorageActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (activityFragment != null) {
            activityFragment.startActivityForResult(intent, requestCode);
        } else {
            // A context that is not an Activity cannot receive a result, so it gets a plain start
            // and the request code is dropped.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
