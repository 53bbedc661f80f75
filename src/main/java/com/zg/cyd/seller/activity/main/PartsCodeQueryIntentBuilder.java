/*
 * Builds the intent that opens the parts code screen from a context, with optional partsCode and
 * brandId string extras. Each setter returns the builder so that calls can be chained.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Fragment;
import android.content.Context;

public class PartsCodeQueryIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<PartsCodeQueryIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public PartsCodeQueryIntentBuilder(Context context) {
        super(context, PartsCodeQueryActivity_.class);
    }

    public PartsCodeQueryIntentBuilder setPartsCode(String partsCode) {

        return super.extra("partsCode", partsCode);
    }
    public PartsCodeQueryIntentBuilder setBrandId(String brandId){
        return super.extra("brandId",brandId);
    }
    // Starts the activity for a result through the given fragment, if any
    @Override
    public void startForResult(int i) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, i);
            return;
        }
        if (fragment != null) {
            fragment.startActivityForResult(intent, i);
            return;
        } else {
            // An activity context starts the screen through ActivityCompat with any stored
            // options. Any other context has nothing to receive a result, so the screen starts
            // plainly and the request code is lost.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, i, lastOptions); else context.startActivity(intent);
            return;
        }
    }
}
