/*
 * Builds the intent for AuthWriteActivity_ with an optional first flag and launches it. The result
 * goes to a support fragment when the builder was made from one, otherwise to the calling
 * activity.
 */
package com.zg.cyd.seller.activity.auth;

import android.app.Fragment;
import android.content.Context;

public class AuthWriteActivityBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<AuthWriteActivityBuilder>
{
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public AuthWriteActivityBuilder(Context context) {
        super(context, AuthWriteActivity_.class);
    }

    public AuthWriteActivityBuilder(android.support.v4.app.Fragment fragment) {
        // The fragment must already be attached, because its activity becomes the context. Keeping
        // the fragment lets startForResult deliver the result to that fragment's onActivityResult.
        super(fragment.getActivity(), AuthWriteActivity_.class);
        supportFragment = fragment;
    }

    public AuthWriteActivityBuilder setFirst(boolean first) {
        return super.extra("first", first);
    }

    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

}
