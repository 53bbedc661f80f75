package com.zg.cyd.seller.activity.login;

import android.app.Fragment;
import android.content.Context;

public class LoginActivityBuilder extends org.a.a.a.a_2<LoginActivityBuilder>
{

    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public LoginActivityBuilder(Context context)
    {
        super(context, LoginActivity_.class);
    }

    public LoginActivityBuilder(android.support.v4.app.Fragment fragment)
    {
        super(fragment.i(), LoginActivity_.class);
        supportFragment = fragment;
    }

    @Override
    public void a(int i)
    {
        if (supportFragment != null)
        {
            supportFragment.a(b, i);
            return;
        }
        if (appFragment != null)
        {
            appFragment.startActivityForResult(b, i);
            return;
        } else
        {
            super.a(i);
            return;
        }
    }
}
