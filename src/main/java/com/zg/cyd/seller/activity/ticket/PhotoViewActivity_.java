package com.zg.cyd.seller.activity.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;

import java.util.List;

/**
 * Reads the "urls" and "position" extras, looks up the toolbar and pager, then runs setupViews.
 */
public final class PhotoViewActivity_ extends PhotoViewActivity implements org.a.a.b.a_2, org.a.a.b.b {
    private final org.a.a.b.c injector = new org.a.a.b.c();

    private void initInjection(Bundle savedInstanceState) {
        org.a.a.b.c.a((org.a.a.b.b) this);
        readExtras();
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // The injector is current only around super.onCreate. The previous one is restored
        // afterwards.
        org.a.a.b.c previous = org.a.a.b.c.a(this.injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.a.a.b.c.a(previous);
        // Each setContentView override passes this activity to the injector after the layout is
        // set.
        setContentView(R.layout.activity_photo_view);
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

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readExtras();
    }

    private void readExtras() {
        Bundle bundle = getIntent().getExtras();

        // Each extra is read only if present. On the first read, a missing urls leaves null and a
        // missing position leaves 0.
        if (bundle != null) {
            if (bundle.containsKey("urls")) {
                this.urls = ((List) bundle.getSerializable("urls"));
            }
            if (bundle.containsKey("position")) {
                this.initialPosition = bundle.getInt("position");
            }
        }
    }

    @Override

    public void a(org.a.a.b.a_2 finder) {
        this.toolbar = ((Toolbar) finder.findViewById(R.id.id_toolbar));
        this.photo_view_photos = ((ViewPager) finder.findViewById(R.id.photo_view_photos));
        setupViews();
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // keyCode 4 is the back key. It is handled the same way as in SellerDetailsActivity_.
        if ((org.a.a.a_2.a() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
