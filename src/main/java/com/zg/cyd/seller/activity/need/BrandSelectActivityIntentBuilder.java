/*
 * Builds and starts the intent for BrandSelectActivity_.
 */
package com.zg.cyd.seller.activity.need;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent that opens BrandSelectActivity_.
 */
public class BrandSelectActivityIntentBuilder
    extends ActivityIntentBuilder<BrandSelectActivityIntentBuilder>
{

    public BrandSelectActivityIntentBuilder(Context context) {
        super(context, BrandSelectActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // With an Activity context, ActivityCompat starts it for requestCode with lastOptions; any
        // other context starts it plainly, and no result comes back.
        if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
