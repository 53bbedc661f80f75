package com.zg.cyd.seller.activity.ticket;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

/**
 * Reads no extras. Looking up the views only runs setupTabs.
 */
public final class TicketActivity_ extends TicketActivity implements org.a.a.b.a_2, org.a.a.b.b {
    private final org.a.a.b.c injector = new org.a.a.b.c();

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // The injector is current only around super.onCreate. The previous one is restored
        // afterwards.
        org.a.a.b.c previous = org.a.a.b.c.a(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previous);
        setContentView(R.layout.activity_ticket);
    }

    @Override

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.injector.a((org.a.a.b.a_2) this);
    }

    @Override

    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.a((org.a.a.b.a_2) this);
    }

    @Override

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.a((org.a.a.b.a_2) this);
    }

    @Override

    public void a(org.a.a.b.a_2 finder) {
        setupTabs();
    }

    /**
     * Starts from a support fragment. The builder keeps it and tries it first when given a request
     * code.
     */
    public static TicketActivityBuilder createBuilder(Fragment fragment) {
        return new TicketActivityBuilder(fragment);
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode 4 is the back key. Only the first press calls onBackPressed.
        if ((org.a.a.a_2.a() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
