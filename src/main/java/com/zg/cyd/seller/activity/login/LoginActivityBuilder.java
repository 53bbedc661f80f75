/*
 * Intent builder that targets LoginActivity_ and can be built from a context or from a support
 * fragment. startForResult launches through the support fragment if one was given, otherwise the
 * platform fragment, otherwise the context.
 */
package com.zg.cyd.seller.activity.login;

import android.app.Fragment;
import android.content.Context;

public class LoginActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<LoginActivityBuilder>
{

    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public LoginActivityBuilder(Context context)
    {
        super(context, LoginActivity_.class);
    }

    public LoginActivityBuilder(android.support.v4.app.Fragment fragment)
    {
        // The fragment's host activity supplies the context. The fragment is kept so that a result
        // comes back to it.
        super(fragment.getActivity(), LoginActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void startForResult(int i)
    {
        if (supportFragment != null)
        {
            supportFragment.startActivityForResult(intent, i);
            return;
        }
        if (appFragment != null)
        {
            appFragment.startActivityForResult(intent, i);
            return;
        } else
        {
            // A non-Activity context cannot receive a result, so the activity is started without
            // one.
            if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, i, lastOptions); else context.startActivity(intent);
            return;
        }
    }
}
