/*
 * Subclass of LoginActivity that binds its views and click handlers once the layout is set.
 * onCreate registers this instance on its own notifier, runs the base onCreate, restores the
 * previous notifier and sets the login layout. The setContentView overloads then notify, and
 * onViewChanged looks up the six views, attaches listeners that route to onViewClicked and finally
 * calls initViews.
 */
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
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static LoginActivityBuilder builder(Context context)
    {
        return new LoginActivityBuilder(context);
    }

    private void injectExtras(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Lets a support fragment start the login screen, so that a result from startForResult returns
     * to that fragment.
     */
    public static LoginActivityBuilder builderForFragment(Fragment fragment)
    {
        return new LoginActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        // A lookup returns null if the layout has no view with that id, and listeners are attached
        // only to views that were found.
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
        // Runs last because initViews uses accountInput and headerImage, which are assigned above.
        initViews();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Making viewHelper current lets injectExtras register this activity on it rather than on
        // another notifier. The previous notifier is put back after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectExtras(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_login);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is the back key. Before SDK level 5, a first press calls onBackPressed
        // explicitly.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && i == 4 && keyevent.getRepeatCount() == 0)
        {
            onBackPressed();
        }
        return super.onKeyDown(i, keyevent);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Every layout change runs onViewChanged again, which rebinds the views and calls
        // initViews again.
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
