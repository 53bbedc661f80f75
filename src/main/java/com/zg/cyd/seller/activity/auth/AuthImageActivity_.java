/*
 * Wires AuthImageActivity to its intent and layout. Extras are read before the view is built,
 * setContentView triggers the view lookup, and once photoView is found the image is loaded. The
 * order in onCreate matters because loadImage runs inside setContentView and needs imagePath
 * already set.
 */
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
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Notifier owned by this instance. Each setContentView overload fires it, so onViewChanged
     * runs again after any content change.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();


    private void initInjection(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadExtras();
    }

    /**
     * Absent keys leave the fields untouched, so check stays false and imagePath stays null when
     * they are not supplied.
     */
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
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        photoView = ((PhotoDraweeView) finder.findViewById(R.id.iv_authentication_image));
        loadImage();
    }

    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this notifier first makes the static register call in initInjection attach
        // this activity to it. The previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
        setContentView(R.layout.activity_auth_image);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5 is the first back press routed to onBackPressed; repeated
        // presses and newer levels skip this branch.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * A new intent refreshes the extras but does not reload the image, because loadImage runs only
     * from onViewChanged.
     */
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

}
