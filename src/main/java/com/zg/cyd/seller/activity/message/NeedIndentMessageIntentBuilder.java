/*
 * Builds the intent that opens the need-indent message screen and starts it for a result from
 * whichever host is set, checking the support fragment first, then the platform fragment, then the
 * context.
 */
package com.zg.cyd.seller.activity.message;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class NeedIndentMessageIntentBuilder extends ActivityIntentBuilder<NeedIndentMessageIntentBuilder> {

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public NeedIndentMessageIntentBuilder(Context context) {
        super(context, NeedIndentMessageActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            // Only an Activity context can receive a result; any other context just starts the
            // screen, so the request code is lost on that path.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
        }
    }

}
