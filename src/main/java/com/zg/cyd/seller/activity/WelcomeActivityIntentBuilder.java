/*
 * Intent builder aimed at WelcomeActivity_. startForResult delivers the result to a support
 * fragment first, then a platform fragment, then an Activity context through ActivityCompat with
 * lastOptions. From any other Context it starts the intent plainly and drops requestCode, since
 * only an Activity can receive a result.
 */
package com.zg.cyd.seller.activity;

import android.app.Fragment;
import android.content.Context;

public class WelcomeActivityIntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<WelcomeActivityIntentBuilder> {
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public WelcomeActivityIntentBuilder(Context context) {
        super(context, WelcomeActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (this.supportFragment != null) {
            this.supportFragment.startActivityForResult(this.intent, requestCode);
            return;
        }
        if (this.fragment != null) {
            this.fragment.startActivityForResult(this.intent, requestCode);
            return;
        }
        if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
    }
}
