package com.zg.cyd.seller.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

public final class AuthImageActivity_
    extends AuthImageActivity
    implements org.a.a.b.a_2, org.a.a.b.b
{

    private final org.a.a.b.c viewBinder = new org.a.a.b.c();


    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        loadExtras();
    }

    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("imagePath")) {
                imagePath = extras_.getString("imagePath");
            }
            if (extras_.containsKey("check")) {
                check = extras_.getBoolean("check");
            }
        }
    }

    @Override
    public void a(org.a.a.b.a_2 finder) {
        photoView = ((PhotoDraweeView) finder.findViewById(R.id.iv_authentication_image));
        loadImage();
    }

    public void onCreate(Bundle savedInstanceState) {
        org.a.a.b.c previousViewBinder = org.a.a.b.c.a(viewBinder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousViewBinder);
        setContentView(R.layout.activity_auth_image);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((org.a.a.a_2.a() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.a((org.a.a.b.a_2) this);
    }

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

}
