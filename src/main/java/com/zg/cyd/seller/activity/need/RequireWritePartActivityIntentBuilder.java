package com.zg.cyd.seller.activity.need;

import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

/**
 * Builds the intent that opens RequireWritePartActivity_. The result goes to the activity passed
 * as context, so the host activity reads it in onActivityResult.
 */
public class RequireWritePartActivityIntentBuilder
    extends ActivityIntentBuilder<RequireWritePartActivityIntentBuilder>
{

    public RequireWritePartActivityIntentBuilder(Context context) {
        super(context, RequireWritePartActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
