/*
 * Binds VipActivity to its layout. onCreate makes its own notifier current, registers this
 * activity with it, runs the base onCreate, restores the previous notifier and sets the layout.
 * The setContentView overrides then call onViewChanged, which finds the views, wires the pay view
 * and registers for events. This screen reads no launch extras.
 */
package com.zg.cyd.seller.activity.vip;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VipActivity_ extends VipActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Returns a builder that starts this screen; the builder sets no extras.
     */
    public static VipIntentBuilder intentBuilder(Context context) {
       return new VipIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in the injector first makes the registerOnViewChangedListener call in
        // injectFields attach to the injector and not to whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injector);
                injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
                setContentView(R.layout.activity_vip);
    }

    public void setContentView(int resourceId) {
        super.setContentView(resourceId);
        // Every setContentView overload notifies the injector, so views are rebound whichever
        // overload is used.
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
    this.nameView = (TextView) viewFinder.findViewById ( R.id.nickname );
    this.payButton = (TextView) viewFinder.findViewById ( R.id.pay );
    this.backgroundView = (SimpleDraweeView) viewFinder.findViewById ( R.id.image );
    this.vipLayout = (LinearLayout) viewFinder.findViewById ( R.id.header );
    this.deadlineView = (TextView) viewFinder.findViewById ( R.id.deadline );
    this.avatarView = (SimpleDraweeView) viewFinder.findViewById ( R.id.portrait );
    this.levelView = (TextView) viewFinder.findViewById ( R.id.vip_type );
    // Clicks on the pay view go to onPayClicked, and this step is skipped when the layout lacks
    // that view.
    if ( this.payButton != null ) {
        this.payButton.setOnClickListener( new VipClickListener( this ));
    }
        // Event bus registration happens only after the views are bound, and onDestroy
        // unregisters.
        registerEventBus();
    }

    // Before API level 5 the back key is not routed to onBackPressed
    public boolean onKeyDown ( final int keyCode, final KeyEvent keyEvent ) {
        if ( SdkVersionHelper.getSdkInt() < 5 ) {
            if ( keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 ) {
                onBackPressed();
            }
        }
        return super.onKeyDown( keyCode, keyEvent );
    }

}
