/*
 * Builds the intent that opens AuthReadActivity_ and starts it for a result. The result goes to a
 * support fragment, then a platform fragment, then the calling activity, in that order.
 */
package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

public class AuthReadActivityBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<AuthReadActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthReadActivityBuilder(Context context) {
        super(context, AuthReadActivity_.class);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                // Neither fragment field is assigned in this class, so launches take this branch.
                // A context that is not an Activity falls back to startActivity, and requestCode
                // is dropped.
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

}
