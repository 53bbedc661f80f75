package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zg.cyd.seller.R;

public final class SendOutActivity_ extends SendOutActivity implements org.a.a.b.a_2, org.a.a.b.b {

    private final org.a.a.b.c injector = new org.a.a.b.c();

    public static SendOutIntentBuilder intentBuilder(Context context) {
        return new SendOutIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        this.loadExtras();
    }

    private void loadExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("orderId")) {
                this.orderId = extras_.getString("orderId");
            }
        }
    }

    @Override
    public void a(org.a.a.b.a_2 finder) {
        this.logisticsCompanyInput = ((EditText) finder.findViewById(R.id.et_logistics_company));
        this.logisticsNumberInput = ((EditText) finder.findViewById(R.id.et_logistics_number));

        this.initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swap in this activity's notifier while extras are injected and the superclass is created.
        org.a.a.b.c previousInjector_ = org.a.a.b.c.a(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previousInjector_);
        setContentView(R.layout.activity_send_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Below API level 5, an unrepeated back key is sent to onBackPressed().
        if (org.a.a.a_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, msg);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((org.a.a.b.a_2) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.loadExtras();
    }

}
