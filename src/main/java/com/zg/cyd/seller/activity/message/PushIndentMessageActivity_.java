/*
 * Subclass that makes its own notifier current during onCreate, registers for view changes,
 * restores the previous notifier and then sets the list layout. The resulting notification calls
 * initList, so the adapter is attached before the options menu starts the first refresh. A static
 * builder starts the screen from a Context.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PushIndentMessageActivity_ extends PushIndentMessageActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Gets this activity's registration only while it is current during onCreate.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static PushIndentMessageActivityBuilder builderFor(Context context) {
        return new PushIndentMessageActivityBuilder(context);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Runs on every setContentView call; each call builds a new list controller.
        initList();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        // Registration must happen while injectionHelper is current; the old notifier is restored
        // after super.onCreate.
        OnViewChangedNotifier oldInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        registerInjector(saveInstanceState);
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldInjector);
        setContentView(R.layout.activity_list_msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5, key code 4 (KeyEvent.KEYCODE_BACK) without repeats is sent to
        // onBackPressed by hand.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case 4:
                    if (event.getRepeatCount() == 0)
                        onBackPressed();
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injectionHelper.notifyViewChanged((HasViews) this);
    }

    private void registerInjector(Bundle saveInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }
}
