/*
 * Builds and starts the intent that opens PlatformStorageAddActivity_, on top of the
 * AndroidAnnotations activity intent builder.
 */
package com.zg.cyd.seller.activity.part;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class PlatformStorageIntentBuilder extends ActivityIntentBuilder<PlatformStorageIntentBuilder> {
    private Fragment activityFragment;
    private android.support.v4.app.Fragment supportFragment;

    public PlatformStorageIntentBuilder(Context context) {
        super(context, PlatformStorageAddActivity_.class);
    }

    /**
     * A support fragment is tried first, then a framework fragment, so the result returns to that
     * fragment; without either, an Activity context starts through ActivityCompat with
     * lastOptions, and any other context can only start the screen without a result.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (activityFragment != null) {
            activityFragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
