/*
 * Intent builder that targets AboutActivity_ and starts it, for a result when asked, from a
 * support fragment, a platform fragment or the context, checked in that order.
 */
package com.evlezo.activity.more;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class AboutIntentBuilder
    extends ActivityIntentBuilder<AboutIntentBuilder>
{

    private android.support.v4.app.Fragment supportFragment;
    private Fragment fragment;

    public AboutIntentBuilder(Context context) {
        super(context, AboutActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                // Without an Activity context there is nothing to deliver a result to, so the
                // request code is dropped and a plain start is used.
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

}
