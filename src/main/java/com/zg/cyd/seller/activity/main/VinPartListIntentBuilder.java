/*
 * Builds the intent that opens VinPartListActivity_ and starts it. Each extra is set under the
 * same key name that injectExtras checks there.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class VinPartListIntentBuilder extends ActivityIntentBuilder<VinPartListIntentBuilder> {

    private android.support.v4.app.Fragment supportFragment;

    private Fragment fragment;

    public VinPartListIntentBuilder(Context context) {
        super(context, VinPartListActivity_.class);
    }

    /**
     * Each with-method stores one extra; if a key is never set, the matching field in the activity
     * stays null.
     */
    public VinPartListIntentBuilder withModel3Name(String value) {
        return super.extra("model3Name", value);
    }

    public VinPartListIntentBuilder withCarPartsId(String value) {
        return super.extra("carPartsId", value);
    }

    public VinPartListIntentBuilder withCarBrandId(String value) {
        return super.extra("carBrandId", value);
    }

    public VinPartListIntentBuilder withCarModelId(String value) {
        return super.extra("carModelId", value);
    }

    public VinPartListIntentBuilder withPartsName(String value) {
        return super.extra("partsName", value);
    }

    public VinPartListIntentBuilder withFrameNumber(String value) {
        return super.extra("frameNumber", value);
    }

    /**
     * Prefers a support fragment, then a platform fragment, then the context. Only an Activity
     * context can deliver a result, so any other context starts the screen with startActivity and
     * the request code is dropped.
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
