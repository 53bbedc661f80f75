package com.zg.cyd.seller.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.WrapEditText;

public final class LoginActivity_ extends LoginActivity
    implements org.a.a.b.a_2, org.a.a.b.b
{

    private final org.a.a.b.c viewHelper = new org.a.a.b.c();

    public static LoginActivityBuilder builder(Context context)
    {
        return new LoginActivityBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    public static LoginActivityBuilder builderForFragment(Fragment fragment)
    {
        return new LoginActivityBuilder(fragment);
    }

    @Override
    public void a(org.a.a.b.a_2 viewfinder)
    {
        forgetPasswordView = (TextView)viewfinder.findViewById(R.id.tv_forget_password);
        accountInput = (WrapEditText)viewfinder.findViewById(R.id.et_account);
        registerView = (TextView)viewfinder.findViewById(R.id.tv_register_right_now);
        passwordInput = (WrapEditText)viewfinder.findViewById(R.id.et_password);
        headerImage = (SimpleDraweeView)viewfinder.findViewById(R.id.iv_header);
        loginButton = (Button)viewfinder.findViewById(R.id.btn_login);
        if (forgetPasswordView != null)
        {
            forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        if (registerView != null)
        {
            registerView.setOnClickListener(new RegisterClickListener(this));
        }
        if (loginButton != null)
        {
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        org.a.a.b.c previousHelper = org.a.a.b.c.a(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        org.a.a.b.c.a(previousHelper);
        setContentView(R.layout.activity_login);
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
