/*
 * Connects the paged image viewer to its layout and intent. onCreate makes its own notifier
 * current, registers itself and reads the list and index extras before the base onCreate runs. It
 * then sets the layout, which triggers onViewChanged to find the pager and call initPager with the
 * loaded values.
 */
package com.zg.cyd.seller.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.CustomViewpager;

import java.util.List;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageListBrowseActivity_ extends ImageListBrowseActivity
    implements HasViews, OnViewChangedListener
{

    public static final String POSITION_EXTRA = "position";
    public static final String STRING_LIST_EXTRA = "stringList";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static ImageListBrowseActivityBuilder intentBuilder(Context context) {
        return new ImageListBrowseActivityBuilder(context);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
    }

    private void loadExtras() {
        android.content.Intent intent_ = getIntent();
        Bundle extras_ = intent_.getExtras();
        // A missing key leaves its field at the default, an empty list or index 0. For example,
        // launching with three addresses and no position opens page 0.
        if (extras_!= null) {
            if (extras_.containsKey(STRING_LIST_EXTRA)) {
                // The cast is unchecked, so elements are taken as strings without being inspected.
                imageUrls = ((List<String> ) extras_.getSerializable(STRING_LIST_EXTRA));
            }
            if (extras_.containsKey(POSITION_EXTRA)) {
                position = extras_.getInt(POSITION_EXTRA);
            }
        }
    }

    public void onViewChanged(HasViews hasViews) {
        viewPager = ((CustomViewpager) hasViews.findViewById(R.id.image_pager));
        initPager();
    }

    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_image_list_browse);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 a first back press calls onBackPressed, and the key is still passed to
        // the base handler.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so replacing the content view binds the pager again and gives
        // it a new adapter.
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
        // Refreshes the list and index but leaves the current pager as it is.
        loadExtras();
    }

}
