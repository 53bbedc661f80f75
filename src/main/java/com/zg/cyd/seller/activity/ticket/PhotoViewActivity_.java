/*
 * Binds PhotoViewActivity to its layout. It reads the URL list and start index from the intent,
 * inflates the photo layout, looks up the toolbar and pager, then calls setupViews. The "position"
 * key read here as the start index is the same key the activity returns as its result.
 */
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

public final class PhotoViewActivity_ extends PhotoViewActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readExtras();
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        // The listener registers while this activity's injector is installed, and the earlier
        // notifier is restored afterwards.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        // Extras are read before setContentView leads to setupViews, which needs urls and
        // initialPosition.
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
        setContentView(R.layout.activity_photo_view);
    }

    @Override

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so setting content again repeats the lookups and
        // setupViews.
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads urls and the start index from a replaced intent.
        readExtras();
    }

    private void readExtras() {
        Bundle bundle = getIntent().getExtras();

        // Missing keys leave urls null and initialPosition at 0. Callers must supply urls, because
        // the pager adapter reads its size.
        if (bundle != null) {
            if (bundle.containsKey("urls")) {
                // Stored as a raw List from the serializable extra; its elements are later parsed
                // as URL strings.
                this.urls = ((List) bundle.getSerializable("urls"));
            }
            if (bundle.containsKey("position")) {
                this.initialPosition = bundle.getInt("position");
            }
        }
    }

    @Override

    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.toolbar = ((Toolbar) finder.findViewById(R.id.id_toolbar));
        this.photo_view_photos = ((ViewPager) finder.findViewById(R.id.photo_view_photos));
        // Runs only after both views are found, since it configures them.
        setupViews();
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
