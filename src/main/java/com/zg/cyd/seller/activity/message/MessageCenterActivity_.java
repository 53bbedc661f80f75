/*
 * Subclass that binds the message center's views and click handlers. onCreate makes its own
 * notifier current, registers itself, runs the base onCreate, restores the previous notifier and
 * only then sets the layout. Each setContentView variant then notifies listeners, which calls
 * onViewChanged. onViewChanged looks up the six views, attaches a click listener to each entry row
 * and finally calls onContentReady. Static builders start this screen from a Context or from a
 * support Fragment.
 */
package com.zg.cyd.seller.activity.message;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MessageCenterActivity_ extends MessageCenterActivity
        implements HasViews, OnViewChangedListener {
    /**
     * Only receives this activity's registration because it is the current notifier while
     * registerInjector runs inside onCreate.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

    public static MessageCenterActivityBuilder builderFor(Context context) {
        return new MessageCenterActivityBuilder(context);
    }

    public static MessageCenterActivityBuilder builderForFragment(Fragment fragment) {
        return new MessageCenterActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Fills the protected fields of the base class, which setBadgeText and the click listeners
        // work with after binding.
        systemLayout = ((LinearLayout) viewFinder.findViewById(R.id.message_center_system));
        systemCount = ((TextView) viewFinder.findViewById(R.id.message_center_system_number));
        pushLayout = ((LinearLayout) viewFinder.findViewById(R.id.message_center_push));
        pushCount = ((TextView) viewFinder.findViewById(R.id.message_center_push_number));
        needLayout = ((LinearLayout) viewFinder.findViewById(R.id.message_center_need));
        needCount = ((TextView) viewFinder.findViewById(R.id.message_center_need_number));
        // findViewById returns null when the layout lacks that id, so no listener is attached to a
        // missing row.
        if (pushLayout != null) {
            pushLayout.setOnClickListener(new PushIndentEntryClickListener(this));
        }
        if (needLayout != null) {
            needLayout.setOnClickListener(new NeedIndentEntryClickListener(this));
        }
        if (systemLayout != null) {
            systemLayout.setOnClickListener(new SystemMessageEntryClickListener(this));
        }
        // Called last, so any override of onContentReady sees all six fields already bound.
        onContentReady();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        // The swap must happen before registerInjector, because registration goes to whichever
        // notifier is current; the previous notifier is put back right after super.onCreate.
        OnViewChangedNotifier oldInjector = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        registerInjector(saveInstanceState);
        super.onCreate(saveInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldInjector);
        // Setting the layout after the notifier is restored triggers onViewChanged through the
        // overridden setContentView, so views are bound at the end of onCreate.
        setContentView(R.layout.activity_message_center);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API level 5 the platform does not call onBackPressed itself. Here key code 4
        // (KeyEvent.KEYCODE_BACK) without repeats is routed to onBackPressed by hand; the
        // superclass still handles the key afterwards.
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
        // Each content change triggers a notification, so another setContentView call rebinds the
        // views and attaches fresh listeners.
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
        // Registers with whichever notifier is current, which during onCreate is injectionHelper.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }
}
