package com.zg.cyd.seller.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

public final class RegisterActivity_ extends RegisterActivity
    implements org.a.a.b.a_2, org.a.a.b.b
{

    private final org.a.a.b.c viewHelper = new org.a.a.b.c();

    public static RegisterActivityBuilder builder(Context context)
    {
        return new RegisterActivityBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override
    public void a(org.a.a.b.a_2 viewfinder)
    {
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        org.a.a.b.c previousHelper = org.a.a.b.c.a(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        org.a.a.b.c.a(previousHelper);
        setContentView(R.layout.activity_register);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if (org.a.a.a_2.a() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        viewHelper.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewHelper.a((org.a.a.b.a_2) this);
    }
}
