/*
 * Subclass of ModelSelectActivity that sets the model picker layout, binds detailContainer and
 * builds the fragments once the view is set. onCreate scopes listener registration to this
 * instance's notifier, and each setContentView overload then fires onViewChanged. intentBuilder
 * gives callers a way to start the screen; PlatformStorageActivity uses it with request code 1.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ModelSelectActivity_
    extends ModelSelectActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectExtras registers on the current notifier, so injector must be in place first; the
        // previous notifier is restored right after super.onCreate.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Setting the layout here fires onViewChanged, which binds the container and adds the
        // fragments.
        setContentView(R.layout.activity_storage_model_select);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams lp) {
        super.setContentView(view, lp);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Binds the same container id that initFragments uses for the second fragment.
        detailContainer = ((FrameLayout) finder.findViewById(R.id.model_select2_container));
        // Runs on every setContentView call, so each call builds both fragments again.
        initFragments();
    }

    private void injectExtras(Bundle savedInstanceState) {
        // Only registers the listener; this screen reads no extras.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On API levels below 5, a first back press goes through onBackPressed, so an open second
        // level is hidden first.
        if ((SdkVersionHelper.getSdkInt()< 5)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ModelSelectIntentBuilder intentBuilder(Context context) {
        return new ModelSelectIntentBuilder(context);
    }

}
