/*
 * Builds the intent that opens VINCodeQueryActivity_, with frameNumber as its one extra, and
 * starts it.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VinCodeQueryIntentBuilder extends ActivityIntentBuilder<VinCodeQueryIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public VinCodeQueryIntentBuilder(Context context) {
        super(context, VINCodeQueryActivity_.class);
    }

    public VinCodeQueryIntentBuilder withFrameNumber(String value) {
        return super.extra("frameNumber", value);
    }

    /**
     * Starts from a support fragment if set, else from a platform fragment, else from the context.
     * A context that is not an Activity cannot get a result back, so it falls back to
     * startActivity and the request code is dropped.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }
}
