/*
 * Builds and starts the intent for PartSelectActivity_.
 */
package com.zg.cyd.seller.activity.need;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent that opens PartSelectActivity_.
 */
public class PartSelectActivityIntentBuilder
    extends ActivityIntentBuilder<PartSelectActivityIntentBuilder>
{

    public PartSelectActivityIntentBuilder(Context context) {
        super(context, PartSelectActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        // Only an Activity context can receive the result for requestCode, which is started
        // through ActivityCompat with lastOptions; other contexts fall back to startActivity and
        // get no result.
        if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
