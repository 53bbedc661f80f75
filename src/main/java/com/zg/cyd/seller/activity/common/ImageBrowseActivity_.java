/*
 * Connects the single image viewer to its layout and launch intent. onCreate makes its own
 * notifier current, registers itself and reads the uri extra before the base onCreate runs. It
 * then sets the layout, and that call fires onViewChanged, which finds photoView and runs
 * setupImage. So in this flow the address is loaded before the image request is built.
 */
package com.zg.cyd.seller.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageBrowseActivity_ extends ImageBrowseActivity
    implements HasViews, OnViewChangedListener
{

    public static final String URI_EXTRA = "uri";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageBrowseActivityBuilder intentBuilder(Context context) {
        return new ImageBrowseActivityBuilder(context);
    }

    /**
     * Registration must happen while this activity's notifier is the current one, and onCreate
     * arranges that around this call.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    private void loadExtras() {
        android.content.Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        // With no extras, or no uri key, uri keeps its earlier value.
        if (extras_!= null) {
            if (extras_.containsKey(URI_EXTRA)) {
                uri = ((String) extras_.getString(URI_EXTRA));
            }
        }
    }

    public void onViewChanged(HasViews hasViews) {
        photoView = ((PhotoDraweeView) hasViews.findViewById(R.id.image_view));
        setupImage();
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_image_browse);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5 a first back press also calls onBackPressed, and the key still
        // goes on to the base handler.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies, so every new content view binds photoView again
        // and reruns setupImage.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the field is refreshed; the shown image is not reloaded until setupImage runs
        // again.
        loadExtras();
    }

}
