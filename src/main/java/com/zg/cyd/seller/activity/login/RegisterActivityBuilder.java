package com.zg.cyd.seller.activity.login;

import android.app.Fragment;
import android.content.Context;

public class RegisterActivityBuilder extends org.a.a.a.a_2<RegisterActivityBuilder>
{

    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public RegisterActivityBuilder(Context context)
    {
        super(context, RegisterActivity_.class);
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
